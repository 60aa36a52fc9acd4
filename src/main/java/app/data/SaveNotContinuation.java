package app.data;

import com.belsadex.fcmclient.models.Not;

/**
 * Coroutine body that stores not under NOTIFICATION_KEY in the preferences passed in.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.belsadex.fcmclient.ui.PreferenceManager$saveNot$2", f = "PreferenceManager.kt", l = {}, m = "invokeSuspend")
public final class SaveNotContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final PreferenceManager manager;
    public final Not not;
    public Object receiver;

    public SaveNotContinuation(PreferenceManager manager, Not not, kotlin.coroutines.Continuation<? super SaveNotContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.manager = manager;
        this.not = not;
    }

    @Override
    public Object invoke(Object preferences, Object continuation) {
        // Builds a fresh copy through create and runs its body at once.
        return ((SaveNotContinuation) (Object) create((androidx.datastore.preferences.core.MutablePreferences) preferences, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // result is passed to throwOnFailure before the value is written.
        kotlin.ResultKt.throwOnFailure(result);
        ((androidx.datastore.preferences.core.MutablePreferences) this.receiver).set(PreferenceManager.Keys.NOTIFICATION_KEY, manager.getGson().toJson(not));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object preferences, kotlin.coroutines.Continuation<?> continuation) {
        SaveNotContinuation saveNotContinuation = new SaveNotContinuation(manager, not, (kotlin.coroutines.Continuation) continuation);
        // invokeSuspend casts receiver, so it must be set before invokeSuspend runs;
        // each call gets its own copy.
        saveNotContinuation.receiver = preferences;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) saveNotContinuation;
    }
}
