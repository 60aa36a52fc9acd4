/*
 * The settings screen is covered: adding, editing and deleting API keys in the keys list, the
 * how-it-works dialog, and the theme choice. keyDialog fills the latest key dialog, presses its
 * positive button and returns the dialog, so its errors and whether it is still showing can be
 * checked. The theme test reruns App.onCreate to show that the choice was saved.
 */
package com.belsadex.fcmclient

import android.content.DialogInterface
import android.os.Looper
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.belsadex.fcmclient.StandIn.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Before
    fun setUp() = StandIn.startProviders()

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun keyDialog(title: String, key: String): AlertDialog {
        val dialog = latestDialog()
        dialog.findViewById<EditText>(R.id.title_input)!!.setText(title)
        dialog.findViewById<EditText>(R.id.key_input)!!.setText(key)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return dialog
    }

    @Test
    fun keysAddEditDelete() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.settingsFragment).performClick()
        waitUntil { activity.findViewById<View>(R.id.fcm_keys) != null }
        activity.findViewById<View>(R.id.fcm_keys).performClick()
        waitUntil { activity.findViewById<View>(R.id.fab) != null }
        val list = { activity.findViewById<RecyclerView>(R.id.recycler_view) }

        activity.findViewById<View>(R.id.fab).performClick()
        // With both inputs empty, the title error is set and the dialog stays open, so the same
        // dialog is reused next.
        val refused = keyDialog("", "")
        assertEquals("Title required!", refused.findViewById<EditText>(R.id.title_input)!!.error)
        // With a title but no key, the key error appears on that same dialog, so a refused input
        // never closes it.
        keyDialog("First", "")
        assertEquals("FCM API key required!", refused.findViewById<EditText>(R.id.key_input)!!.error)
        // Valid inputs close the dialog.
        assertTrue(keyDialog("First", "key-1").let { !it.isShowing })
        activity.findViewById<View>(R.id.fab).performClick()
        keyDialog("Second", "key-2")
        waitUntil { list().childCount == 2 }

        // edit: the same row takes the new title
        list().getChildAt(0).performClick()
        assertEquals("Second", latestDialog().findViewById<EditText>(R.id.title_input)!!.text.toString())
        keyDialog("Second edited", "key-2")
        // The edited row keeps its place and the count stays 2, so the edit replaced the row
        // instead of adding one.
        waitUntil { list().getChildAt(0).findViewById<TextView>(R.id.title_text).text.toString() == "Second edited" }
        assertEquals(2, list().childCount)

        // delete
        list().getChildAt(0).findViewById<View>(R.id.action_button).performClick()
        waitUntil { list().childCount == 1 }
        assertEquals("First", list().getChildAt(0).findViewById<TextView>(R.id.title_text).text.toString())
    }

    @Test
    fun darkThemeIsShownAppliedAndKept() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.settingsFragment).performClick()
        waitUntil { activity.findViewById<View>(R.id.theme_btn) != null }
        // how it works: its dialog, with links that can be followed
        activity.findViewById<View>(R.id.how_it_work_btn).performClick()
        val message = latestDialog().findViewById<TextView>(android.R.id.message)!!
        assertTrue(message.movementMethod is LinkMovementMethod)
        assertTrue((message.text as Spanned).getSpans(0, message.text.length, URLSpan::class.java).isNotEmpty())
        latestDialog().dismiss()
        // The view is taken before the theme changes and read once the dialog has closed.
        val current = activity.findViewById<TextView>(R.id.current_theme)
        activity.findViewById<View>(R.id.theme_btn).performClick()
        // Position 2 is the choice shown as Dark, which maps to MODE_NIGHT_YES.
        latestDialog().listView.performItemClick(null, 2, 2)
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // the button's listener runs from the main looper
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Dark", current.text.toString())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // the next start reads the saved theme
        val app = activity.application as App
        // theme is reset to 0 in memory, so reading 2 after onCreate shows it came from the saved
        // preference.
        app.theme = 0
        app.onCreate()
        assertEquals(2, app.theme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
