package app.hilt;

import android.content.Intent;
import android.net.Uri;

import com.belsadex.fcmclient.Splash;

public final class OpenUrlAction extends y8.j_2 implements x8.a_2 {
    public final Splash splash;
    public final String url;

    public OpenUrlAction(Splash splash, String url) {
        super(0);
        this.splash = splash;
        this.url = url;
    }

    @Override
    public Object c() {
        // A null url makes Uri.parse throw. If no app handles the intent, startActivity throws
        // ActivityNotFoundException.
        splash.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        return o8.n_2.a;
    }
}
