package app.data;

import com.belsadex.fcmclient.models.Ads;

public final class AdManager{

    public Ads ads;
    public o3.a_2 interstitialAd;

    /**
     * When b() runs, the stored ad is dropped and the field left null.
     */
    public final g3.i_2 dismissCallback = new g3.i_2(){

        @Override
        public void b() {
            interstitialAd = null;
        }
    };
}
