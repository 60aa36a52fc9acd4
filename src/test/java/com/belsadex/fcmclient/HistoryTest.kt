/*
 * The history screen of MainActivity is walked end to end. Two entries added through ViewModelHome
 * show newest first, one is resent from its response dialog, two are deleted one by one, and the
 * rest is cleared after confirmation. Resending goes to StandIn's server through the
 * fcmclient.fcmUrl property set before each test, and waitUntil holds each step until its
 * condition is true.
 */
package com.belsadex.fcmclient

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.belsadex.fcmclient.StandIn.waitUntil
import com.belsadex.fcmclient.viewmodels.ViewModelHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HistoryTest {

    @Before
    fun setUp() {
        StandIn.startProviders()
        // Set before the activity is built, so the resend reaches StandIn's server.
        System.setProperty("fcmclient.fcmUrl", "${StandIn.URL}/fcm/send")
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun listShowResendDeleteAndClear() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[ViewModelHome::class.java]
        val request = """{"to":"${StandIn.TOKEN}","data":{"k":"v"}}"""
        viewModel.addHistory(request, """{"success":1,"results":[{"message_id":"0:1"}]}""")
        viewModel.addHistory(request, """{"success":1,"results":[{"message_id":"0:2"}]}""")
        waitUntil { viewModel.isReady() }
        // The key is set only after isReady, so the later resend carries StandIn.KEY.
        viewModel.fcm.key = StandIn.KEY
        activity.findViewById<View>(R.id.historyFragment).performClick()
        val list = { activity.findViewById<RecyclerView>(R.id.recycler_view) }
        waitUntil { list()?.childCount == 2 }
        // newest first, with the title and the date
        assertEquals("Notification 2", list().getChildAt(0).findViewById<TextView>(R.id.title_text).text.toString())
        assertTrue(list().getChildAt(0).findViewById<TextView>(R.id.subtitle_text).text.isNotEmpty())

        // tap: the response, and Resend sends the request again: a third row
        list().getChildAt(1).performClick()
        assertTrue(latestDialog().findViewById<TextView>(android.R.id.message)!!.text.contains("0:1"))
        // Resend sends the stored request again, and its history entry makes a third row.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { list().childCount == 3 }

        // delete one, and another while the list has changed but is not yet laid out again
        list().getChildAt(0).findViewById<View>(R.id.action_button).performClick()
        // The wait ends as soon as the adapter count drops, before a new layout. Child 2 is then
        // still the old last row, so the delete must resolve the right entry from a view whose
        // position has shifted.
        waitUntil(oneTask = true) { list().adapter!!.itemCount == 2 }
        list().getChildAt(2).findViewById<View>(R.id.action_button).performClick()
        // Of the three rows, newest first, the first and last are deleted, leaving Notification 2
        // alone.
        waitUntil { list().childCount == 1 }
        assertEquals("Notification 2", list().getChildAt(0).findViewById<TextView>(R.id.title_text).text.toString())

        // clear all, after confirmation
        activity.findViewById<View>(R.id.fab).performClick()
        assertEquals("Clear all History", latestDialog().findViewById<TextView>(R.id.alertTitle)!!.text.toString())
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // An empty list brings up search_error.
        waitUntil { list().childCount == 0 && activity.findViewById<View>(R.id.search_error).visibility == View.VISIBLE }
        // On an empty history, the fab shows a toast instead of the dialog.
        activity.findViewById<View>(R.id.fab).performClick()
        assertEquals("History is already empty!", ShadowToast.getTextOfLatestToast())
    }
}
