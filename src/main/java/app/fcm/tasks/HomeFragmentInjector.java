package app.fcm.tasks;

import com.belsadex.fcmclient.fragments.HomeFragment;

/**
 * Represents the contract to inject the dependencies of a {@link HomeFragment}.
 */
public interface HomeFragmentInjector {
    /**
     * BaseHiltFragment.injectFragment casts the generated component to this type and calls it once
     * per fragment.
     */
    void inject(HomeFragment fragment);
}
