/*
 * Gives HomeFragment Hilt injection. On attach, the fragment's context is wrapped once and the
 * fragment is injected through a component manager that is created on first use. The layout
 * inflater and getContext both hand out the wrapped context. The injected flag makes injection run
 * once per instance, even though both onAttach overloads call it. The Activity overload also
 * checks that a re-attach goes to the same Activity the stored wrapper was built on.
 */
package app.fcm.tasks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.belsadex.fcmclient.fragments.HomeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base of {@link HomeFragment}: wraps its context and injects it when attached.
 */
public abstract class BaseHiltFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // sameActivity stays true on the first attach, when there is no wrapper yet.
        boolean sameActivity = true;
        Context baseContext = contextWrapper;
        if (baseContext != null) {
            // Peels off nested ContextWrapper layers until it reaches the Activity or a context
            // that is not a wrapper.
            while (baseContext instanceof ContextWrapper && !(baseContext instanceof Activity))
                baseContext = ((ContextWrapper) baseContext).getBaseContext();

            // A re-attach to a different Activity makes sameActivity false, and it goes with the
            // message to Preconditions.checkState.
            if (baseContext != activity)
                sameActivity = false;
        }

        // Fails with this message when the fragment is re-attached to a different Activity.
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the outer check skip the lock once the
        // manager exists, and the inner check keeps two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null)
                    componentManager = new FragmentComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // The wrapper is built only once, and later attaches keep the first one, which is what the
        // Activity check compares against.
        if (contextWrapper == null) {
            Context parentContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
        }
    }

    public BaseHiltFragment() { }

    public BaseHiltFragment(int layout) {
        super(layout);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    public void injectFragment() {
        if (!injected) {
            // The flag is set before injecting, so a second call during or after injection does
            // nothing; the cast assumes the subclass is HomeFragment.
            injected = true;
            ((HomeFragmentInjector) generatedComponent()).inject((HomeFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach, while there is no base context and no wrapper, this returns
        // null instead of wrapping a null context.
        if (super.getContext() == null && contextWrapper == null)
            return null;
        initContextWrapper();
        return contextWrapper;
    }
}
