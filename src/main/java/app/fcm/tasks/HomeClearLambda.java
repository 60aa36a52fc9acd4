package app.fcm.tasks;

import com.belsadex.fcmclient.fragments.HomeFragment;

import app.state2.ViewStateHolder;

/**
 * Calls {@link ViewStateHolder#showContent()} and then refreshes the view model of the home fragment.
 */
public final class HomeClearLambda extends y8.j_2 implements x8.a_2 {
    public final ViewStateHolder lock;
    public final HomeFragment fragment;

    /**
     * Order: the holder switches to content first, and then the view model from viewModelOf
     * refreshes.
     */
    @Override
    public Object c() {
        lock.showContent();
        HomeFragment.viewModelOf(fragment).refresh();
        return o8.n_2.a;
    }

    public HomeClearLambda(ViewStateHolder ViewStateHolder, HomeFragment HomeFragment) {
        super(0);
        this.lock = ViewStateHolder;
        this.fragment = HomeFragment;
    }
}
