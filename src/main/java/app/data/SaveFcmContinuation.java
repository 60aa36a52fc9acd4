package app.data;

import com.belsadex.fcmclient.models.FCM;

/**
 * Coroutine body that stores fcm under FCM_KEY in the preferences passed in.
 */
@s8.e_2(c = "com.belsadex.fcmclient.ui.PreferenceManager$saveFCM$2", f = "PreferenceManager.kt", l = {}, m = "invokeSuspend")
public final class SaveFcmContinuation extends s8.h_2 implements x8.p_2 {

    public final FCM fcm;
    public final PreferenceManager manager;
    public Object receiver;

    public SaveFcmContinuation(PreferenceManager manager, FCM fcm, q8.d_2<? super SaveFcmContinuation> continuation) {
        super(2, (q8.d_2) continuation);
        this.manager = manager;
        this.fcm = fcm;
    }

    @Override
    public Object l(Object preferences, Object continuation) {
        // Builds a fresh copy through b and runs its body straight away.
        return ((SaveFcmContinuation) b((w0.a_2) preferences, (q8.d_2) continuation)).q(o8.n_2.a);
    }

    @Override
    public final Object q(Object result) {
        // result is passed to e.j_2.b before anything is written.
        e.j_2.b(result);
        ((w0.a_2) this.receiver).d(PreferenceManager.Keys.FCM_KEY, manager.gson.f(fcm));
        return o8.n_2.a;
    }

    @Override
    public final q8.d_2<o8.n_2> b(Object preferences, q8.d_2<?> continuation) {
        SaveFcmContinuation saveFcmContinuation = new SaveFcmContinuation(manager, fcm, (q8.d_2) continuation);
        // q casts receiver, so it must be set before q runs; each call gets its own copy.
        saveFcmContinuation.receiver = preferences;
        return (q8.d_2<o8.n_2>) (q8.d_2) saveFcmContinuation;
    }
}
