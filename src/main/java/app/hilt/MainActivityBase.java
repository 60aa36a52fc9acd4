package app.hilt;

import androidx.lifecycle.s0_2;

public abstract class MainActivityBase extends f.i_2 implements l8.b_2 {

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public MainActivityBase() {
        // Registered in the constructor so the listener is in place before any context callback
        // can arrive.
        m(new MainActivityContextListener(this));
    }

    @Override
    public final Object e() {
        // Double-checked locking: the volatile field lets the unlocked first read see a fully
        // assigned manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public s0_2.b_2 o() {
        return j8.a_2.a(this, super.o());
    }
}
