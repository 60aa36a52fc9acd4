/*
 * FCM replies are fed to ResponseHandler through a callbackFlow, and the first Result sent is
 * compared. A reply without errors gives Success holding the reply text, errors give a Failure of
 * type 2 carrying their texts, and a null reply gives a Failure of type 3. KeySelectionListener is
 * checked as well.
 */
package app.repository

import app.data.KeySelectionListener
import android.content.DialogInterface
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResponseHandlerTest {

    private fun handle(reply: JSONObject?): Result<*> = runBlocking {
        callbackFlow<Result<*>> {
            ResponseHandler(this, 0).onResponse(reply)
            awaitClose()
        }.first()
    }

    @Test
    fun replyWithoutErrorsIsTheSuccessJson() {
        val reply = JSONObject("""{"success":1,"failure":0,"results":[{"message_id":"0:1"}]}""")
        // The Success carries reply.toString(), the compact JSON text, not the object.
        assertEquals(Result.Success(reply.toString()), handle(reply))
    }

    @Test
    fun errorsOfAllResultsAreJoinedByLines() {
        val reply = JSONObject("""{"success":0,"failure":2,"results":[{"error":"InvalidRegistration"},{"error":"NotRegistered"}]}""")
        // Two failing results give their errors in order, one per line, with no trailing newline.
        assertEquals(Result.Failure(2, "InvalidRegistration\nNotRegistered"), handle(reply))
        // results that succeeded carry no error; a topic's error has no results
        val partly = JSONObject("""{"success":1,"failure":1,"results":[{"message_id":"0:1"},{"error":"InvalidRegistration"}]}""")
        // Results without an error entry are skipped, so a partial success still fails with just
        // the one error.
        assertEquals(Result.Failure(2, "InvalidRegistration"), handle(partly))
        // A top-level error with no results array becomes the message itself.
        assertEquals(Result.Failure(2, "TopicsMessageRateExceeded"), handle(JSONObject("""{"error":"TopicsMessageRateExceeded"}""")))
    }

    @Test
    fun missingReplyIsFailureType3() {
        assertEquals(Result.Failure(3, null), handle(null))
    }

    @Test
    fun keySelectionHandsOnTheIndexAndCloses() {
        var chosen = -1
        var dismissed = false
        // Only dismiss is recorded; the listener calls it after handing on the index.
        val dialog = object : DialogInterface {
            override fun cancel() {}
            override fun dismiss() { dismissed = true }
        }
        // The callback receives the index 1, not the item at that index.
        KeySelectionListener(listOf("a", "b")) { index: Int -> chosen = index }.onClick(dialog, 1)
        assertEquals(1, chosen)
        assertTrue(dismissed)
    }
}
