/*
 * Exercises MainActivity's tabs end to end: payload rows with topic targeting, the notification
 * form, the JSON file picker, and a composed message that survives the activity being destroyed.
 * setUp points sends at the local server, builds the activity, waits for a ready view model with
 * exactly one payload row, and then sets the server key. Each send is confirmed by reading the
 * sent JSON back from the view model's history DAO, so the assertions check what was stored rather
 * than what the form shows.
 */
package com.belsadex.fcmclient

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.ListView
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belsadex.fcmclient.StandIn.waitUntil
import com.belsadex.fcmclient.models.ApiKey
import com.belsadex.fcmclient.viewmodels.ViewModelHome
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TabsTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var viewModel: ViewModelHome

    @Before
    fun setUp() {
        StandIn.startProviders()
        System.setProperty("fcmclient.fcmUrl", "${StandIn.URL}/fcm/send")
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        viewModel = ViewModelProvider(activity)[ViewModelHome::class.java]
        // A single empty row is the starting state that every test's row indices count from.
        waitUntil { viewModel.isReady() && activity.findViewById<RecyclerView>(R.id.input_recycler)?.childCount == 1 }
        viewModel.fcm.key = StandIn.KEY
    }

    private fun <T : View> find(id: Int) = activity.findViewById<T>(id)
    private fun rows() = find<RecyclerView>(R.id.input_recycler)
    private fun row(i: Int, id: Int) = rows().getChildAt(i).findViewById<EditText>(id)
    private fun openTab(tab: Int) {
        find<ViewPager2>(R.id.view_pager).setCurrentItem(tab, false)
        // Tab 1 is recognised by its title field and any other tab by the file button, so the wait
        // only fits tabs 1 and 2.
        waitUntil { find<View>(if (tab == 1) R.id.not_title else R.id.open_file_btn)?.isShown == true }
    }
    private fun sent(): JSONObject {
        val dialog = { ShadowDialog.getLatestDialog() as AlertDialog? }
        waitUntil { dialog()?.findViewById<TextView>(android.R.id.message)?.text?.contains("Request Succeed")?.not() == true }
        // The history record is polled because it is written off the main thread. The first
        // entry's data is then parsed as JSON.
        waitUntil { runBlocking { viewModel.dao.getHistoryFlow().first().isNotEmpty() } }
        return JSONObject(runBlocking { viewModel.dao.getHistoryFlow().first() }.first().data)
    }
    /** Picks item of the row's menu: the popup is the newest window. */
    private fun menu(row: Int, item: Int) {
        rows().getChildAt(row).findViewById<View>(R.id.menu_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The popup menu's window cannot be reached from the activity, so WindowManagerGlobal's
        // private mViews list is read by reflection.
        val windows = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
        // When the popup has no view with android.R.id.list, findList searches it depth first
        // instead, and the !! throws if no ListView is found.
        val list = windows.last().findViewById<ListView>(android.R.id.list) ?: (windows.last() as ViewGroup).let { findList(it)!! }
        // Position and id are both item. In payloadRowsAndTopic, 0 clears the row, 1 duplicates it
        // and 2 removes it.
        list.performItemClick(list.getChildAt(item), item, item.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns the first ListView in depth-first child order, or null when the tree holds none.
     */
    private fun findList(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun payloadRowsAndTopic() {
        row(0, R.id.input_name).setText("a")
        row(0, R.id.input_value).setText("1")
        menu(0, 1) // duplicate
        // After row 0 (a=1) is duplicated and another row is added, there are three rows: a=1, a=1
        // and an empty one.
        waitUntil { rows().childCount == 2 }
        find<View>(R.id.ad_more_btn).performClick()
        waitUntil { rows().childCount == 3 }
        // a row without a name is refused
        find<View>(R.id.send_btn).performClick()
        // The empty third row blocks the send, so nothing reaches history yet.
        assertEquals("Name required!", row(2, R.id.input_name).error)
        menu(2, 2) // remove
        waitUntil { rows().childCount == 2 }
        // Once the empty row is gone, row 1 is the duplicate still holding value 1, and it is
        // renamed b.
        row(1, R.id.input_name).setText("b")
        // Clear empties both fields of row 0, so after renaming it c the data is c with an empty
        // value and b with 1, in row order.
        menu(0, 0) // clear
        assertEquals("", row(0, R.id.input_value).text.toString())
        row(0, R.id.input_name).setText("c")
        find<EditText>(R.id.input_to).setText("news")
        // Choosing topic makes the recipient "news" go out as /topics/news.
        find<RadioButton>(R.id.topic_btn).performClick()
        find<View>(R.id.send_btn).performClick()
        val json = sent()
        assertEquals("/topics/news", json.getString("to"))
        assertEquals("""{"c":"","b":"1"}""", json.getJSONObject("data").toString())
    }

    @Test
    fun notificationIsSentWithItsFields() {
        openTab(1)
        find<EditText>(R.id.not_to).setText(StandIn.TOKEN)
        find<EditText>(R.id.not_title).setText("Hello")
        find<EditText>(R.id.not_body).setText("World")
        find<View>(R.id.send_btn).performClick()
        val json = sent()
        assertEquals(StandIn.TOKEN, json.getString("to"))
        assertEquals("Hello", json.getJSONObject("notification").getString("title"))
        // Nothing in the form set a sound, so "default" is filled in when the notification is
        // built.
        assertEquals("default", json.getJSONObject("notification").getString("sound"))
        assertFalse(json.has("topic"))
    }

    /**
     * Records the MIME type in Documents, and when text is not null also the content behind the
     * uri. It then clicks the file button, checks that an open-document request was made and
     * returns a successful result carrying that uri. A null text leaves the uri without content.
     */
    private fun pick(name: String, type: String, text: String?) {
        Documents.types[name] = type
        text?.let { shadowOf(activity.contentResolver).registerInputStreamSupplier(Documents.uri(name)) { it.byteInputStream() } }
        find<View>(R.id.open_file_btn).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Documents.uri(name)))
    }

    @Test
    fun jsonFileIsCheckedViewedCopiedSentAndRemoved() {
        // Registers Documents under authority "docs" so that the uris pick hands out resolve.
        Robolectric.setupContentProvider(Documents::class.java, "docs")
        openTab(2)
        // Three rejected picks: plain text fails as JSON, JSON without a "to" field fails the FCM
        // check, and a uri with no content is not found. The file options stay hidden after all
        // three.
        pick("notes.txt", "text/plain", "hello")
        assertEquals("Selected file is not a valid JSON file!", ShadowToast.getTextOfLatestToast())
        pick("other.json", "application/json", """{"data":{}}""")
        assertEquals("File is not valid for FCM!", ShadowToast.getTextOfLatestToast())
        pick("gone.json", "application/json", null)
        assertEquals("File not found!", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, find<View>(R.id.file_options).visibility)

        // A valid file puts its name on the button and shows the view, copy, send and remove
        // options.
        pick("message.json", "application/json", """{"to":"${StandIn.TOKEN}","data":{"from":"file"}}""")
        assertEquals("message.json", find<TextView>(R.id.open_file_btn).text.toString())
        assertEquals(View.VISIBLE, find<View>(R.id.file_options).visibility)
        find<View>(R.id.view_file_btn).performClick()
        assertEquals(Documents.uri("message.json"), shadowOf(activity).nextStartedActivity.data)
        find<View>(R.id.copy_file_btn).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.contains("\"from\":\"file\""))
        find<View>(R.id.send_btn).performClick()
        // The send uses the file's own content, so its data comes back unchanged from history.
        assertEquals("file", sent().getJSONObject("data").getString("from"))

        // Removing the file hides the options and puts the select prompt back on the button.
        find<View>(R.id.remove_file_btn).performClick()
        assertEquals(View.GONE, find<View>(R.id.file_options).visibility)
        assertEquals(activity.getString(R.string.select_json), find<TextView>(R.id.open_file_btn).text.toString())
    }

    @Test
    fun composedMessageIsBackAfterPauseAndRestart() {
        // The key is saved to the database so that the next activity can load it and show its
        // title.
        viewModel.saveApiKey(ApiKey(null, "Kept key", StandIn.KEY))
        waitUntil { viewModel.apikeys.isNotEmpty() }
        find<EditText>(R.id.input_to).setText(StandIn.TOKEN)
        row(0, R.id.input_name).setText("kept")
        openTab(1)
        find<EditText>(R.id.not_title).setText("Saved title")
        // The 500 ms sleep gives any work started by pausing and destroying the activity time to
        // finish before a new activity reads the saved state.
        controller.pause().stop().destroy()
        Thread.sleep(500)
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A new activity gets a new view model, so these values can only come from storage, not
        // from memory.
        val restored = ViewModelProvider(next)[ViewModelHome::class.java]
        waitUntil { restored.isReady() }
        assertEquals(StandIn.TOKEN, restored.fcm.to)
        assertEquals("kept", restored.fcm.data[0].name)
        assertEquals("Saved title", restored.notification.notification.title)
        // the kept key's title on the key button once the keys are loaded
        waitUntil { next.findViewById<TextView>(R.id.key_btn).text.toString() == "Kept key" }
    }
}
