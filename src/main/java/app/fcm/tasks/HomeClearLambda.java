package app.fcm.tasks;

import com.belsadex.fcmclient.fragments.HomeFragment;

import app.state2.ViewStateHolder;

/**
 * Calls {@link ViewStateHolder#showLoading()} and then has the view model re-queue its pending request of the home fragment.
 */
public final class HomeClearLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ViewStateHolder stateHandler;
    public final HomeFragment fragment;

    /**
     * Order: the holder switches to content first, and then the view model from viewModelOf
     * re-queues its pending request.
     */
    @Override
    public Object invoke() {
        stateHandler.showLoading();
        HomeFragment.viewModelOf(fragment).getPendingRequest();
        return kotlin.Unit.INSTANCE;
    }

    public HomeClearLambda(ViewStateHolder stateHandler, HomeFragment fragment) {
        super(0);
        this.stateHandler = stateHandler;
        this.fragment = fragment;
    }
}
