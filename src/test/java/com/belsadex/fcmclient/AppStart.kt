/*
 * StandIn's server is started, and the app data and send URLs are pointed at it through system
 * properties before any activity exists. The flow then runs the splash and, if the splash hands
 * over, the main screen, waiting at each step for a visible sign that it is done. Finally it
 * prints the visible texts of whichever screen the flow ended on.
 */
package com.belsadex.fcmclient

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belsadex.fcmclient.StandIn.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command, in the place of a device: starts the stand-in server, launches the
 * app's launcher activity, runs the looper until the splash has done its work and prints what is
 * on screen. -Dfcmclient.appData names the app data file (stubs/appdata), -Dfcmclient.port the port.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val port = Integer.getInteger("fcmclient.port", 8770)
        StandIn.startServer(port)
        // The properties are set before the splash is built, since its setup starts the work that
        // uses them.
        System.setProperty("fcmclient.appDataUrl", "http://127.0.0.1:$port/appdata/" + System.getProperty("fcmclient.appData", "app.txt"))
        System.setProperty("fcmclient.fcmUrl", "http://127.0.0.1:$port/fcm/send")
        StandIn.startProviders()
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        // The splash either finishes after starting the next screen or shows its error layout;
        // either one ends the wait.
        waitUntil { splash.isFinishing || splash.findViewById<View>(R.id.error_layout).visibility == View.VISIBLE }
        var screen: Activity = splash
        // MainActivity is built from the started intent only when the splash launched one.
        // Otherwise the splash, with its error, is the screen that gets printed.
        shadowOf(splash).nextStartedActivity?.let { next ->
            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
            // A click listener on send_btn marks the home screen as fully set up.
            waitUntil { main.findViewById<View>(R.id.send_btn)?.hasOnClickListeners() == true }
            screen = main
        }
        println("On screen: ${screen.javaClass.simpleName}")
        printTexts(screen.window.decorView)
    }

    private fun printTexts(view: View) {
        // A hidden view is skipped together with its whole subtree, and text views with empty text
        // print nothing.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
