package app.data;

import com.belsadex.fcmclient.models.Ads;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdManager{

    public Ads ads;
    public InterstitialAd interstitialAd;

    /**
     * When onAdDismissedFullScreenContent() runs, the stored ad is dropped and the field left null.
     */
    public final FullScreenContentCallback dismissCallback = new FullScreenContentCallback(){

        @Override
        public void onAdDismissedFullScreenContent() {
            interstitialAd = null;
        }
    };
}
