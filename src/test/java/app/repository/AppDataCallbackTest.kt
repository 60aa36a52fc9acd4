/*
 * App data text is parsed through AppDataCallback inside a callbackFlow, taking the first Result
 * it sends. awaitClose keeps the producer open until first() has its value and cancels the flow.
 */
package app.repository

import com.belsadex.fcmclient.models.AppData
import com.google.gson.Gson
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDataCallbackTest {

    private fun parse(text: String): Result<AppData> = runBlocking {
        callbackFlow {
            AppDataCallback(this, SplashRequestHolder(null)).onResponse(text)
            awaitClose()
        }.first()
    }

    @Test
    fun appDataFileIsParsed() {
        // The path is relative to the working directory the tests run from. The cast fails the
        // test if parsing produced a Failure.
        val result = parse(java.io.File("stubs/appdata/app-update.txt").readText()) as Result.Success<AppData>
        assertEquals(4, result.value.version)
        assertEquals("banner-unit", result.value.ads.banner)
        assertEquals(true, result.value.ads.ad2)
    }

    @Test
    fun textThatIsNotAppDataIsFailureType3() {
        // Text that does not parse as app data gives a Failure of type 3 with no message.
        assertEquals(Result.Failure(3, null), parse("<html>not found</html>"))
    }
}
