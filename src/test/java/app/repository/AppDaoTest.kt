/*
 * The DAO of an in-memory MyDatabase is exercised: history rows are inserted, observed as a flow,
 * deleted by id and cleared, and API keys are replaced by id and deleted. first() takes the flow's
 * current list, so each check sees the table as the preceding suspend call left it.
 */
package app.repository

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.belsadex.fcmclient.di.MyDatabase
import com.belsadex.fcmclient.models.ApiKey
import com.belsadex.fcmclient.models.History
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDaoTest {
    /**
     * Each test instance builds its own in-memory database, so rows never carry over from one test
     * to another.
     */
    private val dao = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), MyDatabase::class.java)
        .build().apiKeyDao()

    @Test
    fun historyInsertObserveDeleteClear() = runBlocking {
        dao.insertHistory(History(title = "Notification 1", data = "{}", response = "{\"a\":1}", date = "01 JAN 26"))
        dao.insertHistory(History(title = "Notification 2", data = "{}", response = "{\"a\":2}", date = "01 JAN 26"))
        val rows = dao.getHistoryFlow().first()
        // ids given by the database, newest first
        assertEquals(listOf("Notification 2", "Notification 1"), rows.map { it.title })
        // rows[1] is the older entry, so deleting it by id leaves only the newer row.
        dao.deleteHistory(rows[1].id)
        assertEquals(listOf(rows[0]), dao.getHistoryFlow().first())
        dao.clearHistory()
        assertEquals(emptyList<History>(), dao.getHistoryFlow().first())
    }

    @Test
    fun keyInsertReplacesTheRowWithItsIdAndDeleteById() = runBlocking {
        dao.insertApiKey(ApiKey(title = "One", key = "k1"))
        dao.insertApiKey(ApiKey(title = "Two", key = "k2"))
        val first = dao.getApiKeyFlow().first().single { it.title == "One" }
        // Inserting again with the stored id replaces that row instead of adding a third, so only
        // two titles remain.
        dao.insertApiKey(ApiKey(first.id, "One edited", "k1b"))
        assertEquals(setOf("One edited", "Two"), dao.getApiKeyFlow().first().map { it.title }.toSet())
        // The row handed to deleteApiKey carries the stored id, and only that row goes.
        dao.deleteApiKey(first)
        assertEquals(listOf("Two"), dao.getApiKeyFlow().first().map { it.title })
    }
}
