/*
 * Drives the Splash activity through its three outcomes, pointing it at a different app-data file
 * before each launch through the fcmclient.appDataUrl system property. Each test builds the
 * activity, pumps the main looper with waitUntil until it finishes or shows its error layout, and
 * then reads the next started intent from the Robolectric shadow.
 */
package com.belsadex.fcmclient

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.belsadex.fcmclient.StandIn.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    /**
     * Runs before each test so that Firebase is set up before Splash is created.
     */
    @Before
    fun startProviders() = StandIn.startProviders()

    private fun overlay(splash: Splash) = splash.findViewById<View>(R.id.loading_splash)
    private fun text(splash: Splash, id: Int) = splash.findViewById<TextView>(id).text.toString()

    @Test
    fun currentVersionOpensMainAndFinishes() {
        // app.txt holds the current version, so Splash goes straight on to MainActivity.
        StandIn.appData("app.txt")
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        waitUntil { splash.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // the ads config is kept for the main screen
        assertTrue(splash.viewModel.adManager.ads!!.enabled)
    }

    @Test
    fun newerVersionShowsUpdateWhoseButtonOpensTheStore() {
        // Because the version is newer, Splash stays open on the update screen instead of
        // finishing, which the last assertion checks.
        StandIn.appData("app-update.txt")
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        waitUntil { splash.findViewById<View>(R.id.error_layout).visibility == View.VISIBLE }
        assertEquals(splash.getString(R.string.update_title), text(splash, R.id.error_title))
        assertEquals(splash.getString(R.string.update_txt), text(splash, R.id.error_text))
        splash.findViewById<View>(R.id.action_button).performClick()
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.belsadex.fcmclient", intent.dataString)
        assertTrue(!splash.isFinishing)
    }

    @Test
    fun unreachableServerShowsErrorAndRefreshRetries() {
        // Nothing listens on 8766 yet, so the first load fails. The property is set by hand
        // because appData always targets the port in URL.
        System.setProperty("fcmclient.appDataUrl", "http://127.0.0.1:8766/appdata/app.txt")
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        waitUntil { splash.findViewById<View>(R.id.error_layout).visibility == View.VISIBLE }
        assertEquals(splash.getString(R.string.error_text_not_internet), text(splash, R.id.error_text))
        assertEquals(splash.getString(R.string.refresh), text(splash, R.id.action_button))
        // A server answers on 8766 only from here on, so the retry started by the click can
        // succeed.
        StandIn.startServer(8766)
        splash.findViewById<View>(R.id.action_button).performClick()
        // The loading overlay appears at once on click, before the retry's network result reaches
        // the looper.
        assertEquals(View.VISIBLE, overlay(splash).visibility)
        waitUntil { splash.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
