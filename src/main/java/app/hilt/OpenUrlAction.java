/*
 * No-argument action that opens a URL from the splash screen with a VIEW intent; it serves as the
 * update button's handler.
 */
package app.hilt;

import android.content.Intent;
import android.net.Uri;

import com.belsadex.fcmclient.Splash;

public final class OpenUrlAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Splash splash;
    public final String url;

    public OpenUrlAction(Splash splash, String url) {
        // Arity 0 matches Function0.
        super(0);
        this.splash = splash;
        this.url = url;
    }

    @Override
    public Object invoke() {
        splash.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        return kotlin.Unit.INSTANCE;
    }
}
