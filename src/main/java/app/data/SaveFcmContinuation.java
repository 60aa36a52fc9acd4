package app.data;

import com.belsadex.fcmclient.models.FCM;

/**
 * Coroutine body that stores fcm under FCM_KEY in the preferences passed in.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.belsadex.fcmclient.ui.PreferenceManager$saveFCM$2", f = "PreferenceManager.kt", l = {}, m = "invokeSuspend")
public final class SaveFcmContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final FCM fcm;
    public final PreferenceManager manager;
    public Object receiver;

    public SaveFcmContinuation(PreferenceManager manager, FCM fcm, kotlin.coroutines.Continuation<? super SaveFcmContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.manager = manager;
        this.fcm = fcm;
    }

    @Override
    public Object invoke(Object preferences, Object continuation) {
        // Builds a fresh copy through create and runs its body straight away.
        return ((SaveFcmContinuation) (Object) create((androidx.datastore.preferences.core.MutablePreferences) preferences, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // result is passed to throwOnFailure before anything is written.
        kotlin.ResultKt.throwOnFailure(result);
        ((androidx.datastore.preferences.core.MutablePreferences) this.receiver).set(PreferenceManager.Keys.FCM_KEY, manager.getGson().toJson(fcm));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object preferences, kotlin.coroutines.Continuation<?> continuation) {
        SaveFcmContinuation saveFcmContinuation = new SaveFcmContinuation(manager, fcm, (kotlin.coroutines.Continuation) continuation);
        // invokeSuspend casts receiver, so it must be set before invokeSuspend runs;
        // each call gets its own copy.
        saveFcmContinuation.receiver = preferences;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) saveFcmContinuation;
    }
}
