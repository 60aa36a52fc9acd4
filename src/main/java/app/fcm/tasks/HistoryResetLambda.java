package app.fcm.tasks;

import com.belsadex.fcmclient.fragments.HistoryFragment;

import app.state2.ViewStateHolder;

/**
 * Calls {@link ViewStateHolder#showContent()} and then refreshes the view model of the history fragment.
 */
public final class HistoryResetLambda extends y8.j_2 implements x8.a_2 {
    public final ViewStateHolder lock;
    public final HistoryFragment fragment;

    /**
     * Order: the holder switches to content first, and then the history view model refreshes.
     */
    @Override
    public Object c() {
        lock.showContent();
        HistoryFragment.viewModelOf(fragment).refresh();

        return o8.n_2.a;
    }

    public HistoryResetLambda(ViewStateHolder ViewStateHolder, HistoryFragment HistoryFragment) {
        super(0);
        this.lock = ViewStateHolder;
        this.fragment = HistoryFragment;
    }
}
