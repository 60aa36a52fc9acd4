package app.hilt;

import androidx.lifecycle.s0_2;

public abstract class SplashActivityBase extends f.i_2 implements l8.b_2 {

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected= false;
    public SplashActivityBase() {
        // Registered in the constructor so injection is hooked up before any context callback.
        m(new SplashContextListener(this));
    }




    @Override
    public final Object e() {


        // Double-checked locking under componentLock; the volatile field makes the unlocked read
        // see a complete manager.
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
