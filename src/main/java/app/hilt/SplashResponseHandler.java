/*
 * Observes the splash request's Result and also serves as the success callback for the in-app
 * update query. A failure shows an error view with a retry button. A success either shows an
 * update screen or continues into MainActivity after subscribing to a messaging topic and setting
 * up ads. The update path stores the AppUpdateManager on the splash activity before calling
 * requestAppUpdate, and onSuccess reads it back from there to start an immediate update flow.
 */
package app.hilt;

import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.Observer;

import app.data.AdManager;
import app.data.AdsInitializationListener;
import app.repository.Result;

import com.google.firebase.messaging.FirebaseMessaging;
import com.belsadex.fcmclient.MainActivity;
import com.belsadex.fcmclient.R;
import com.belsadex.fcmclient.Splash;
import com.belsadex.fcmclient.models.Ads;
import com.belsadex.fcmclient.models.AppData;
import com.belsadex.fcmclient.viewmodels.ViewModelSplash;

import java.util.Objects;

import app.state2.ViewStateHolder;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

// Handles the splash response and the result of the in-app update check.
public final class SplashResponseHandler implements Observer, OnSuccessListener {
    public final Splash splash;

    public SplashResponseHandler(Splash splash, int kind) {
        this.splash = splash;
    }
    @Override
    public void onChanged(Object responseObj) {
        Splash activity = splash;
        // The cast assumes each observed value is a Result; any other type throws
        // ClassCastException.
        Result response = (Result) responseObj;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(response, "response");
        // Failure and Success are tested separately; a Result of any other subtype falls through
        // both and leaves the screen unchanged.
        if (response instanceof Result.Failure) {
            Result.Failure failure = (Result.Failure) response;
            int type = failure.type;
            String message = failure.message;
            ViewStateHolder stateHandler = activity.loadingIndicator;
            if (stateHandler == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("stateHandler");
                throw null;
            }
            // Shows the failure's type and message with a refresh label whose click runs
            // RetryAction on this activity.
            ViewStateHolder.showError(stateHandler, type, null, message, activity.getString(R.string.refresh), null, new RetryAction(activity), null, 82);
        }
        if (response instanceof Result.Success) {
            Result.Success success = (Result.Success) response;
            AppData appData = (AppData) success.value;
            // Example: version 4 takes the update path and never opens MainActivity; version 3 or
            // lower subscribes, sets up ads and moves on.
            if (appData.getVersion() > 3) {
                AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(activity);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appUpdateManager, "create(this)");
                // Must be assigned before any update callback reaches onSuccess(), which throws if
                // appUpdateManager is still null.
                activity.appUpdateManager = appUpdateManager;
                activity.requestAppUpdate();
                String updateUrl = appData.getUpdateUrl();
                ViewStateHolder stateHandler = activity.loadingIndicator;
                if (stateHandler == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("stateHandler");
                    throw null;
                }
                // The update screen's button opens the URL from the response; showError is reused
                // with type 4 and a title instead of a message.
                ViewStateHolder.showError(stateHandler, 4, activity.getString(R.string.update_title), null, activity.getString(R.string.update), null, new OpenUrlAction(activity, updateUrl), null, 84);
            }else {
                FirebaseMessaging messaging;
                synchronized (FirebaseMessaging.class) {
                    messaging = FirebaseMessaging.getInstance();
                }
                kotlin.jvm.internal.Intrinsics.checkNotNull(messaging, "FirebaseMessaging.getInstance()");
                // Subscribes the device to the latestVersion topic so it receives messages sent to
                // that topic.
                messaging.subscribeToTopic("latestVersion");
                ViewModelSplash viewModelSplash = activity.getViewModel();
                Ads ads = appData.getAds();
                Objects.requireNonNull(viewModelSplash);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context"); // Check For prerequires
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ads, "ads");  // Check For prerequires
                AdManager adManager = viewModelSplash.adManager;
                Objects.requireNonNull(adManager);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context"); // Check For prerequires
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ads, "ads");  // Check For prerequires
                // Stores the ad settings on the shared AdManager, the same singleton instance
                // ViewModelHome receives.
                adManager.ads = ads;
                // Mobile Ads is initialized only when ads are enabled, with a listener built
                // around the AdManager.
                if (ads.getEnabled()) {

                    AdsInitializationListener listener = new AdsInitializationListener(adManager);
                    MobileAds.initialize(activity, listener);
                }
                // Opens MainActivity with a fade, then finishes the splash so Back does not return
                // to it.
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                activity.finish();
            }
        }
    }
    @Override
    public void onSuccess(Object update) {
        Splash topContext = splash;
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) update;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topContext, "this$0");
        // Logs the full update info at debug level.
        Log.d("sheda", kotlin.jvm.internal.Intrinsics.stringPlus("handleUpdate: ", appUpdateInfo));
        // Acts only when an update is available and the immediate type is allowed; otherwise
        // nothing happens here.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            AppUpdateManager updateManager = topContext.appUpdateManager;
            if (updateManager != null) {
                try {
                    // The last argument is the request code the activity's result callback will
                    // see for this flow.
                    updateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, topContext, 1867);
                } catch (android.content.IntentSender.SendIntentException e) {
                    // Propagates as it would from Kotlin
                    throw new RuntimeException(e);
                }
            } else {
                // Reached only if onChanged() never assigned the manager on its update path.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                throw null;
            }
        }
    }
}
