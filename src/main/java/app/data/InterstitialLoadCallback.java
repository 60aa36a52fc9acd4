package app.data;

import android.app.Activity;

public final class InterstitialLoadCallback extends o3.b_2 {
    public final AdManager manager;
    public final Activity activity;

    public InterstitialLoadCallback(AdManager adManager, Activity activity) {
        manager = adManager;
        this.activity = activity;
    }

    @Override
    public void b(Object interstitialAd) {
        o3.a_2 loadedAd = (o3.a_2) interstitialAd;
        manager.interstitialAd = loadedAd;
        // The callback is attached before d(activity) is reached.
        loadedAd.b(manager.dismissCallback);
        // Re-reads the field, so d(activity) is skipped if it was nulled meanwhile.
        o3.a_2 currentAd = manager.interstitialAd;
        if (currentAd != null) {
            currentAd.d(activity);
        }
    }

    @Override
    public void a(g3.j_2 error) {
        // A failed load leaves no stale ad in the manager.
        manager.interstitialAd = null;
    }
}
