package app.fcm.tasks;

import com.belsadex.fcmclient.fragments.HomeFragment;

import app.state2.ViewStateHolder;

/**
 * Calls {@link ViewStateHolder#showContent()} and then refreshes the view model of the home fragment.
 */
public final class HomeActionLambda extends y8.j_2 implements x8.a_2 {
    public final ViewStateHolder lock;
    public final HomeFragment fragment;

    /**
     * Order: the holder switches to content first, and then the view model from getViewModel()
     * refreshes.
     */
    @Override
    public Object c() {
        lock.showContent();
        fragment.getViewModel().refresh();
        return o8.n_2.a;
    }

    public HomeActionLambda(ViewStateHolder ViewStateHolder, HomeFragment HomeFragment) {
        super(0);
        this.lock = ViewStateHolder;
        this.fragment = HomeFragment;
    }
}
