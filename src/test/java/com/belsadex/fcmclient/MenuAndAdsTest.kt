/*
 * The options menu and the ad placements of MainActivity are checked. start runs the splash on a
 * chosen app data file from StandIn and builds MainActivity from the intent the splash started, so
 * whether ads appear follows that file. Banners are found as an AdView that is the container's
 * first child. The interstitial is found through the ad manager taken from AppSingletonComponent.
 * The back-stack test gathers uncaught exceptions instead of letting them end the run.
 */
package com.belsadex.fcmclient

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.hilt.AppSingletonComponent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.belsadex.fcmclient.fragments.HistoryFragment
import com.belsadex.fcmclient.fragments.HomeFragment
import com.belsadex.fcmclient.fragments.KeysFragment
import com.belsadex.fcmclient.models.ApiKey
import com.belsadex.fcmclient.StandIn.waitUntil
import com.belsadex.fcmclient.viewmodels.ViewModelHome
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MenuAndAdsTest {

    @Before
    fun setUp() {
        StandIn.startProviders()
        System.setProperty("fcmclient.fcmUrl", "${StandIn.URL}/fcm/send")
    }

    /** The main screen as the splash opens it, with the given app data file. */
    private fun start(appData: String): MainActivity {
        // The file is chosen before the splash is built, because the splash loads app data during
        // its setup.
        StandIn.appData(appData)
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        waitUntil { splash.isFinishing }
        // MainActivity is built from the exact intent the splash started, with whatever it
        // carries.
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    @Test
    fun privacyPolicyHasClickableLinks() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // clickMenuItem returns true when the activity handled the item.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.privacy_btn))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.privacy_policy), dialog.findViewById<TextView>(R.id.alertTitle)!!.text.toString())
        val message = dialog.findViewById<TextView>(android.R.id.message)!!
        // Links can be tapped only with both a LinkMovementMethod and URL spans in the text;
        // without the movement method the spans would do nothing.
        assertTrue(message.movementMethod is LinkMovementMethod)
        assertTrue((message.text as Spanned).getSpans(0, message.text.length, URLSpan::class.java).isNotEmpty())
    }

    @Test
    fun rateRunsTheReviewRequest() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(shadowOf(activity).clickMenuItem(R.id.rate_btn))
        // without the Play Store the review library fails the request, and no review flow starts
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun bannersAndInterstitialWhenAdsAreOn() {
        val activity = start("app.txt")
        val viewModel = ViewModelProvider(activity)[ViewModelHome::class.java]
        activity.findViewById<View>(R.id.historyFragment).performClick()
        // The history list puts a banner into container, and the keys list below does the same.
        waitUntil { activity.findViewById<ViewGroup>(R.id.container)?.getChildAt(0) is AdView }
        activity.findViewById<View>(R.id.settingsFragment).performClick()
        waitUntil { activity.findViewById<View>(R.id.fcm_keys) != null }
        activity.findViewById<View>(R.id.fcm_keys).performClick()
        waitUntil { activity.findViewById<ViewGroup>(R.id.container)?.getChildAt(0) is AdView }
        activity.onSupportNavigateUp()
        // after a successful send the interstitial is loaded and shown; closing it drops it
        val adManager = ((activity.application as App).generatedComponent() as AppSingletonComponent).adManagerProvider.get()
        activity.findViewById<View>(R.id.homeFragment).performClick()
        waitUntil { viewModel.isReady() && activity.findViewById<View>(R.id.input_name) != null }
        viewModel.fcm.key = StandIn.KEY
        activity.findViewById<EditText>(R.id.input_to).setText(StandIn.TOKEN)
        activity.findViewById<EditText>(R.id.input_name).setText("k")
        activity.findViewById<View>(R.id.send_btn).performClick()
        // After a successful send the interstitial loads and is shown as a dialog that is not an
        // AlertDialog. single fails unless exactly one such dialog is showing.
        waitUntil { adManager.interstitialAd != null }
        val ad = ShadowDialog.getShownDialogs().single { it !is AlertDialog }
        assertTrue(ad.isShowing)
        ad.dismiss()
        // Dismissal is handled on the main looper, so idling is needed before interstitialAd reads
        // null.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(adManager.interstitialAd)
    }

    @Test
    fun listsComeBackWithTheirBannerFromTheBackStack() {
        val activity = start("app.txt")
        val viewModel = ViewModelProvider(activity)[ViewModelHome::class.java]
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        // shows waits until the given fragment is primary, its banner is in place and its list has
        // the given number of rows.
        val shows = { screen: Class<*>, rows: Int ->
            waitUntil {
                screen.isInstance(host.childFragmentManager.primaryNavigationFragment) &&
                    activity.findViewById<ViewGroup>(R.id.container)?.getChildAt(0) is AdView &&
                    activity.findViewById<RecyclerView>(R.id.recycler_view).childCount == rows
            }
        }
        // what would end the app on a device
        val crashes = mutableListOf<Throwable>()
        // Collecting errors instead of letting them propagate lets the test go on and assert at
        // the end that none occurred.
        Thread.currentThread().setUncaughtExceptionHandler { _, error -> crashes += error }
        activity.findViewById<View>(R.id.historyFragment).performClick()
        shows(HistoryFragment::class.java, 0)
        host.navController.navigate(R.id.keysFragment)
        shows(KeysFragment::class.java, 0)
        // both lists on the back stack without their views; their data changes meanwhile
        host.navController.navigate(R.id.homeFragment)
        waitUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
        // Both writes happen while neither list has a view, so each list must pick up its new row
        // when its view is recreated.
        viewModel.saveApiKey(ApiKey(title = "Back", key = "k"))
        viewModel.addHistory("{}", "{}")
        // Idling lets both writes and their updates run before the first pop.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Each pop recreates a list view and its banner, and the new key or history entry must now
        // be shown.
        host.navController.popBackStack()
        shows(KeysFragment::class.java, 1)
        host.navController.popBackStack()
        shows(HistoryFragment::class.java, 1)
        // The handler is removed before asserting, so a failure here cannot leave it installed.
        Thread.currentThread().uncaughtExceptionHandler = null
        assertEquals(listOf<Throwable>(), crashes)
    }

    @Test
    fun noAdsWhenAdsAreOff() {
        val activity = start("app-noads.txt")
        activity.findViewById<View>(R.id.historyFragment).performClick()
        waitUntil { activity.findViewById<View>(R.id.recycler_view) != null }
        // With ads off, container stays empty.
        assertEquals(0, activity.findViewById<ViewGroup>(R.id.container).childCount)
        val viewModel = ViewModelProvider(activity)[ViewModelHome::class.java]
        // With ads off, showInterstitial returns without showing anything. Idling makes sure no
        // dialog appears later either.
        assertEquals(Unit, viewModel.showInterstitial(activity))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(ShadowDialog.getLatestDialog())
    }
}
