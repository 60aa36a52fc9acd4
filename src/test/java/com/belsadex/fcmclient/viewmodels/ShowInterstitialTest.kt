/*
 * Calls ViewModelHome.showInterstitial directly against a plain Activity, using an AdManager the
 * test controls, an in-memory Room database and a request holder built with null. Ads are switched
 * through adManager.ads, and the count of dialogs Robolectric has recorded as shown stands for the
 * interstitials shown.
 */
package com.belsadex.fcmclient.viewmodels

import android.app.Activity
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.AdManager
import app.data.PreferenceManager
import app.repository.SendFcmRequestHolder
import com.belsadex.fcmclient.di.MyDatabase
import com.belsadex.fcmclient.models.Ads
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ShowInterstitialTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val adManager = AdManager()
    private val viewModel = ViewModelHome(
        PreferenceManager(Gson(), context), SendFcmRequestHolder(null),
        Room.inMemoryDatabaseBuilder(context, MyDatabase::class.java).build().apiKeyDao(), Gson(), adManager
    )
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * The second-to-last flag, ad2, is the slot whose switch the first test turns off. The other
     * values stay fixed.
     */
    private fun ads(enabled: Boolean = true, ad2: Boolean = true) = Ads(enabled, "b", "i", "n", true, ad2, false)
    private fun shown(): Int {
        // The looper is idled first so that queued show and load callbacks have run before dialogs
        // are counted.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getShownDialogs().size
    }

    @Test
    fun noConfigDisabledOrSlotOffShowNothing() {
        // With no config at all the call returns null. Once a config exists it returns Unit, even
        // when nothing is shown.
        assertNull(viewModel.showInterstitial(activity))
        adManager.ads = ads(enabled = false)
        assertEquals(Unit, viewModel.showInterstitial(activity))
        adManager.ads = ads(ad2 = false)
        assertEquals(Unit, viewModel.showInterstitial(activity))
        assertEquals(0, shown())
        // No load was started in any of the three cases, so no ad was cached.
        assertNull(adManager.interstitialAd)
    }

    @Test
    fun cachedAdIsShownElseOneIsLoadedAndShown() {
        adManager.ads = ads()
        var cached: InterstitialAd? = null
        InterstitialAd.load(context, "cached", AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) { cached = interstitialAd }
        })
        // Idling lets the load callback run so that cached is set before it is handed to
        // adManager.
        shadowOf(Looper.getMainLooper()).idle()
        adManager.interstitialAd = cached
        viewModel.showInterstitial(activity)
        assertEquals(1, shown())
        // none cached: a load, whose ad is kept, shown, and dropped when closed
        adManager.interstitialAd = null
        // With nothing cached, the call loads an ad, keeps it in adManager and shows it as the
        // second dialog.
        viewModel.showInterstitial(activity)
        assertEquals(2, shown())
        assertEquals(true, adManager.interstitialAd != null)
        // Dismissing the dialog closes the ad, and shown() idles the looper so that adManager can
        // drop it.
        ShadowDialog.getLatestDialog().dismiss()
        shown()
        assertNull(adManager.interstitialAd)
    }
}
