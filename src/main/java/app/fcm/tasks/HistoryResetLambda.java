package app.fcm.tasks;

import com.belsadex.fcmclient.fragments.HistoryFragment;

import app.state2.ViewStateHolder;

/**
 * Calls {@link ViewStateHolder#showLoading()} and then has the view model re-queue its pending request of the history fragment.
 */
public final class HistoryResetLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ViewStateHolder lock;
    public final HistoryFragment fragment;

    /**
     * Order: the holder switches to content first, and then the history view model re-queues its pending request.
     */
    @Override
    public Object invoke() {
        lock.showLoading();
        HistoryFragment.viewModelOf(fragment).getPendingRequest();

        return kotlin.Unit.INSTANCE;
    }

    public HistoryResetLambda(ViewStateHolder ViewStateHolder, HistoryFragment HistoryFragment) {
        super(0);
        this.lock = ViewStateHolder;
        this.fragment = HistoryFragment;
    }
}
