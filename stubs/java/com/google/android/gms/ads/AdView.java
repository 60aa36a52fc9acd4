/* Stand-in for the Google Mobile Ads SDK (not served in the version the app calls): only the members the app uses. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** A banner: a plain view that says it is an ad, with its unit id. */
public final class AdView extends TextView {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(255, 224, 130));
        setTextColor(Color.BLACK);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        setMinimumHeight(Math.round(adSize.height * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * loadAd only shows the unit id as text in this stub, with no request sent, unlike the SDK,
     * which fetches an ad.
     */
    public void loadAd(AdRequest request) {
        setText("Ad · " + adUnitId);
    }
}
