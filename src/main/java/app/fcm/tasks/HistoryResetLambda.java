package app.fcm.tasks;

import com.belsadex.fcmclient.fragments.HistoryFragment;

import app.state2.ViewStateHolder;

/**
 * Calls {@link ViewStateHolder#showLoading()} and then has the view model re-queue its pending request of the history fragment.
 */
public final class HistoryResetLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ViewStateHolder stateHandler;
    public final HistoryFragment fragment;

    /**
     * Order: the holder switches to content first, and then the history view model re-queues its pending request.
     */
    @Override
    public Object invoke() {
        stateHandler.showLoading();
        HistoryFragment.viewModelOf(fragment).getPendingRequest();

        return kotlin.Unit.INSTANCE;
    }

    public HistoryResetLambda(ViewStateHolder stateHandler, HistoryFragment fragment) {
        super(0);
        this.stateHandler = stateHandler;
        this.fragment = fragment;
    }
}
