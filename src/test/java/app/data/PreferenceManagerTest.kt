/*
 * PreferenceManager is read against the application context: by default it gives an empty target
 * and key with one enabled data row, and a notification with an empty title and no image.
 */
package app.data

import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferenceManagerTest {

    @Test
    fun defaultsAndTitleCounter() = runBlocking {
        val manager = PreferenceManager(Gson(), ApplicationProvider.getApplicationContext())
        val fcm = manager.getFCM()
        assertEquals("", fcm.to)
        assertEquals("", fcm.key)
        assertEquals(1, fcm.data.size)
        assertEquals(true, fcm.data[0].enabled)
        val not = manager.getNot()
        assertEquals("", not.notification.title)
        assertEquals(null, not.notification.image)
        // each read of the title advances the counter
        assertEquals("Notification 1", manager.getTitle())
        // The counter persists between calls, so the second read gives 2. The first read giving 1
        // relies on a store no earlier read has touched.
        assertEquals("Notification 2", manager.getTitle())
    }
}
