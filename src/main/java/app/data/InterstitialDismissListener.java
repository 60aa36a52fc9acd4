package app.data;

public final class InterstitialDismissListener implements k3.c_2{

    public final AdManager manager;

    public InterstitialDismissListener(AdManager adManager) {
        this.manager = adManager;
    }

    /**
     * The status argument is never read; only manager is passed on.
     */
    @Override
    public final void a(k3.b_2 status) {
        s2.a_2.f(manager, "this$0");
    }
}
