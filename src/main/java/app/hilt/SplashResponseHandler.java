package app.hilt;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.g0_2;

import app.data.AdManager;
import app.data.InterstitialDismissListener;
import app.repository.Result;

import com.google.firebase.messaging.FirebaseMessaging;
import com.belsadex.fcmclient.MainActivity;
import com.belsadex.fcmclient.R;
import com.belsadex.fcmclient.Splash;
import com.belsadex.fcmclient.models.Ads;
import com.belsadex.fcmclient.models.AppData;
import com.belsadex.fcmclient.viewmodels.ViewModelSplash;

import java.util.Objects;

import app.ads.go;
import app.ads.gx0;
import app.ads.in;
import app.ads.j90;
import app.ads.jn;
import app.ads.mo;
import app.ads.rw;
import app.ads.yk;
import app.ads.z30;

import n3.w0_2;

import o6.w_2;

// Handles the splash response and the result of the in-app update check.
public final class SplashResponseHandler implements g0_2, t6.c_2{
    public final Splash splash;

    public SplashResponseHandler(Splash splash, int kind) {
        this.splash = splash;
    }
    @Override
    public void a(Object responseObj) {
        Splash activity = splash;
        Result response = (Result) responseObj;

        s2.a_2.f(activity, "this$0");
        s2.a_2.e(response, "response");
        if (response instanceof Result.Failure) {
            Result.Failure failure = (Result.Failure) response;
            int type = failure.type;
            String message = failure.message;
            h1.m_2 stateHandler = activity.loadingIndicator;
            if (stateHandler == null) {
                s2.a_2.k("stateHandler");
                throw null;
            }
            h1.m_2.c(stateHandler, type, null, message, activity.getString(R.string.refresh), null, new RetryAction(activity), null, 82);
        }
        // Independent of the Failure check above; any other Result type is ignored.
        if (response instanceof Result.Success) {
            Result.Success success = (Result.Success) response;
            AppData appData = (AppData) success.value;
            // Only a reported version above 3 takes the update path. That path never reaches
            // MainActivity and leaves the splash open.
            if (appData.getVersion() > 3) {
                j90 component;
                // The component is created once under a class lock, so concurrent callers share
                // the same instance.
                synchronized (i6.d_2.class) {
                    if (i6.d_2.a == null) {
                        Context applicationContext = activity.getApplicationContext();
                        // Falls back to the activity itself when no application context is
                        // available.
                        i6.i_2 updateModule = new i6.i_2(applicationContext == null ? activity : applicationContext);
                        o.a_2.e(updateModule, i6.i_2.class);
                        i6.d_2.a = new j90(updateModule);
                    }
                    component = i6.d_2.a;
                }
                i6.b_2 appUpdateManager = (i6.b_2) ((w_2) component.x).zza_4();
                s2.a_2.e(appUpdateManager, "create(this)");
                // Must be assigned before any update callback reaches b(), which throws if
                // appUpdateManager is still null.
                activity.appUpdateManager = appUpdateManager;
                activity.requestAppUpdate();
                String updateUrl = appData.getUpdateUrl();
                h1.m_2 stateHandler = activity.loadingIndicator;
                if (stateHandler == null) {
                    s2.a_2.k("stateHandler");
                    throw null;
                }
                // The button opens the update URL sent by the server; nothing here finishes the
                // splash.
                h1.m_2.c(stateHandler, 4, activity.getString(R.string.update_title), null, activity.getString(R.string.update), null, new OpenUrlAction(activity, updateUrl), null, 84);
            }else {
                FirebaseMessaging messaging;
                // The instance is fetched under a class lock and then null-checked before use.
                synchronized (FirebaseMessaging.class) {
                    messaging = FirebaseMessaging.getInstance(v6.c_2.b());
                }
                s2.a_2.c(messaging, "FirebaseMessaging.getInstance()");
                messaging.i.n(new i6.i_2("latestVersion"));
                ViewModelSplash viewModelSplash = activity.getViewModel();
                Ads ads = appData.getAds();
                Objects.requireNonNull(viewModelSplash);
                s2.a_2.f(activity, "context"); // Check For prerequires
                s2.a_2.f(ads, "ads");  // Check For prerequires
                AdManager adsStore = viewModelSplash.adManager;
                Objects.requireNonNull(adsStore);
                s2.a_2.f(activity, "context"); // Check For prerequires
                s2.a_2.f(ads, "ads");  // Check For prerequires
                // The ads are stored on the view model's AdManager before the enabled check, so
                // they are kept even when ads are disabled.
                adsStore.ads = ads;
                if (ads.getEnabled()) {

                    InterstitialDismissListener listener = new InterstitialDismissListener(adsStore);
                    jn mobileAds = jn.a();
                    // If d is set, the listener is only queued. If e is set, it is called at once.
                    // Otherwise d is set and initialization starts here.
                    synchronized (mobileAds.b) {
                        if (mobileAds.d) {
                            jn.a().a.add(listener);
                        } else if (mobileAds.e) {
                            listener.a(mobileAds.c());
                        } else {
                            mobileAds.d = true;
                            jn.a().a.add(listener);
                            try {
                                if (gx0.t == null) {
                                    gx0.t = new gx0();
                                }
                                gx0.t.b(activity, null);
                                mobileAds.d(activity);
                                mobileAds.c.d3(new in(mobileAds));
                                mobileAds.c.q3(new rw());
                                mobileAds.c.b();
                                mobileAds.c.a3(null, new j4.b_2(null));
                                Objects.requireNonNull(mobileAds.f);
                                Objects.requireNonNull(mobileAds.f);
                                mo.a(activity);
                                go<Boolean> initFlag = mo.i3;
                                if (!yk.d.c.a(initFlag).booleanValue() && !mobileAds.b().endsWith("0")) {
                                    w0_2.f("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                                    mobileAds.g = new gx0(mobileAds);
                                    z30.b.post(new m3.i_2(mobileAds, listener));
                                }
                            } catch (RemoteException e) {
                                // A RemoteException is logged and not rethrown, so the navigation
                                // below still runs.
                                w0_2.j("MobileAdsSettingManager initialization failed", e);
                            }
                        }
                    }
                }
                // Runs whether or not ads are enabled; finish takes the splash off the back stack.
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                activity.finish();
            }
        }
    }
    @Override
    public void b(Object update) {
        Splash topContext = splash;
        i6.a_2 appUpdateInfo = (i6.a_2) update;

        s2.a_2.f(topContext, "this$0");
        Log.d("sheda", s2.a_2.j("handleUpdate: ", appUpdateInfo));
        if (appUpdateInfo.a == 2 && appUpdateInfo.a(i6.c_2.c(1)) != null) {
            i6.b_2 updateManager = topContext.appUpdateManager;
            if (updateManager != null) {
                updateManager.b(appUpdateInfo, 1, topContext, 1867);
            } else {
                // Reached only if a() never assigned the manager on its update path.
                s2.a_2.k("appUpdateManager");
                throw null;
            }
        }
    }
}
