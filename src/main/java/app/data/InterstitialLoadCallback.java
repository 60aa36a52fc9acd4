/*
 * Load callback for an interstitial ad. A loaded ad is stored in the shared AdManager, wired to
 * its dismiss callback and shown at once on the given activity. A failed load clears the stored
 * ad.
 */
package app.data;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdManager manager;
    /**
     * The activity the ad is shown on as soon as it loads.
     */
    public final Activity activity;

    public InterstitialLoadCallback(AdManager adManager, Activity activity) {
        manager = adManager;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        manager.interstitialAd = interstitialAd;
        // The callback is attached before show(activity) is reached.
        interstitialAd.setFullScreenContentCallback(manager.dismissCallback);
        // Re-reads the field, so show(activity) is skipped if it was nulled meanwhile.
        InterstitialAd currentAd = manager.interstitialAd;
        if (currentAd != null) {
            currentAd.show(activity);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Clearing here means a failed load never leaves an earlier ad in the manager.
        manager.interstitialAd = null;
    }
}
