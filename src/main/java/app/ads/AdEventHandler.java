/*
 * Abstract hooks to attach a view, bind one with a measured ad and string, and start or stop.
 */
package app.ads;

import android.view.View;

public abstract class AdEventHandler {
    public abstract void attach(View view);

    public abstract void bind(View view, com.google.android.gms.internal.ads.MeasuredAd ad, String str);

    public abstract void start();

    public abstract void stop();
}
