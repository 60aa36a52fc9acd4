package app.data;

import com.belsadex.fcmclient.models.Not;

/**
 * Coroutine body that stores not under NOTIFICATION_KEY in the preferences passed in.
 */
@s8.e_2(c = "com.belsadex.fcmclient.ui.PreferenceManager$saveNot$2", f = "PreferenceManager.kt", l = {}, m = "invokeSuspend")
public final class SaveNotContinuation extends s8.h_2 implements x8.p_2 {

    public final PreferenceManager manager;
    public final Not not;
    public Object receiver;

    public SaveNotContinuation(PreferenceManager manager, Not not, q8.d_2<? super SaveNotContinuation> continuation) {
        super(2, (q8.d_2) continuation);
        this.manager = manager;
        this.not = not;
    }

    @Override
    public Object l(Object preferences, Object continuation) {
        // Builds a fresh copy through b and runs its body at once.
        return ((SaveNotContinuation) b((w0.a_2) preferences, (q8.d_2) continuation)).q(o8.n_2.a);
    }

    @Override
    public final Object q(Object result) {
        // result is passed to e.j_2.b before the value is written.
        e.j_2.b(result);
        ((w0.a_2) this.receiver).d(PreferenceManager.Keys.NOTIFICATION_KEY, manager.gson.f(not));
        return o8.n_2.a;
    }

    @Override
    public final q8.d_2<o8.n_2> b(Object preferences, q8.d_2<?> continuation) {
        SaveNotContinuation saveNotContinuation = new SaveNotContinuation(manager, not, (q8.d_2) continuation);
        // q casts receiver, so it must be set before q runs; each call gets its own copy.
        saveNotContinuation.receiver = preferences;
        return (q8.d_2<o8.n_2>) (q8.d_2) saveNotContinuation;
    }
}
