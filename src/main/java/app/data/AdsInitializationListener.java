/*
 * Receives the callback fired when ad initialization completes and holds the AdManager it was
 * built with. The completion handler only checks that this manager is non-null and reads nothing
 * from the status.
 */
package app.data;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitializationListener implements OnInitializationCompleteListener {

    public final AdManager manager;

    public AdsInitializationListener(AdManager adManager) {
        this.manager = adManager;
    }

    /**
     * The status argument is never read; only manager is passed on.
     */
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "this$0");
    }
}
