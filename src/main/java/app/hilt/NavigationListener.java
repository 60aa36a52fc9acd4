/*
 * Shows the main activity's loading state every time navigation moves to a new destination.
 */
package app.hilt;

import android.os.Bundle;

import com.belsadex.fcmclient.MainActivity;

public final class NavigationListener implements androidx.navigation.NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(androidx.navigation.NavController navController, androidx.navigation.NavDestination destination, Bundle bundle) {
        // Both checks throw if the activity or destination is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "$noName_1");
        app.state2.ViewStateHolder stateHandler = activity.loadingView;
        // A null loadingView means the property was never initialized; the Kotlin helper throws,
        // and the following throw null is never reached.
        if (stateHandler == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("stateHandler");
            throw null;
        }
        stateHandler.showLoading();
    }
}
