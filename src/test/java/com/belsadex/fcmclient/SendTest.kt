/*
 * A message is sent end to end from the home screen to StandIn's server. A key saved through
 * ViewModelHome is picked in the key dialog, the token and one data row are filled in, and the
 * test waits for the response dialog and a history row. A second send with a malformed token must
 * end in the error layout, showing the error text from the reply.
 */
package com.belsadex.fcmclient

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belsadex.fcmclient.StandIn.waitUntil
import com.belsadex.fcmclient.models.ApiKey
import com.belsadex.fcmclient.viewmodels.ViewModelHome
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SendTest {

    @Before
    fun setUp() {
        StandIn.startProviders()
        // Set before the activity is built, so sending reaches StandIn's server.
        System.setProperty("fcmclient.fcmUrl", "${StandIn.URL}/fcm/send")
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog?

    @Test
    fun sendsThePayloadWithTheChosenKey() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[ViewModelHome::class.java]
        viewModel.saveApiKey(ApiKey(null, "Local", StandIn.KEY))
        // The saved key is loaded and the pager set up before the key button is used.
        waitUntil { viewModel.apikeys.isNotEmpty() && activity.findViewById<ViewPager2>(R.id.view_pager).adapter != null }
        // choose the saved key
        activity.findViewById<View>(R.id.key_btn).performClick()
        // Position 0 is the only saved key, and the button then shows its title.
        latestDialog()!!.listView.performItemClick(null, 0, 0)
        assertEquals("Local", activity.findViewById<TextView>(R.id.key_btn).text.toString())
        // a device token and one data row
        waitUntil { activity.findViewById<RecyclerView>(R.id.input_recycler)?.childCount == 1 }
        activity.findViewById<EditText>(R.id.input_to).setText(StandIn.TOKEN)
        activity.findViewById<EditText>(R.id.input_name).setText("greeting")
        activity.findViewById<EditText>(R.id.input_value).setText("hello")
        activity.findViewById<View>(R.id.send_btn).performClick()
        // The dialog must be showing and its text must already hold message_id from the reply.
        waitUntil { latestDialog()?.isShowing == true && latestDialog()!!.findViewById<TextView>(android.R.id.message)!!.text.contains("message_id") }
        // The reply is shown reformatted, hence the space after the colon.
        assertTrue(latestDialog()!!.findViewById<TextView>(android.R.id.message)!!.text.contains("\"success\": 1"))
        // The successful send adds exactly one history row.
        waitUntil { runBlocking { viewModel.dao.getHistoryFlow().first().size == 1 } }

        // a malformed token: the FCM error in the error layout
        latestDialog()!!.dismiss()
        // The key and the data row stay as they were; only the token changes.
        activity.findViewById<EditText>(R.id.input_to).setText("not-a-token")
        activity.findViewById<View>(R.id.send_btn).performClick()
        waitUntil { activity.findViewById<View>(R.id.error_layout).visibility == View.VISIBLE }
        // The reply's error is type 2, whose message is shown as it is.
        assertEquals("InvalidRegistration", activity.findViewById<TextView>(R.id.error_text).text.toString())
    }
}
