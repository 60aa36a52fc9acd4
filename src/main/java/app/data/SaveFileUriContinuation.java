/*
 * Coroutine block for a DataStore preferences edit that stores fileUri under FILE_URI_KEY, or
 * removes that key when fileUri is null. invoke builds a fresh copy through create, which sets
 * receiver to the MutablePreferences, then runs invokeSuspend on that copy. The body never
 * suspends and returns Unit.
 */
package app.data;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.belsadex.fcmclient.ui.PreferenceManager$saveFileUri$2", f = "PreferenceManager.kt", l = {}, m = "invokeSuspend")
public final class SaveFileUriContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    // Captured at construction and passed on to every copy that create makes, so each run writes
    // the same value.
    public final String fileUri;
    public Object receiver;

    public SaveFileUriContinuation(String fileUri, kotlin.coroutines.Continuation<? super SaveFileUriContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fileUri = fileUri;
    }

    @Override
    public Object invoke(Object preferences, Object continuation) {
        // Builds a fresh copy through create and runs its body at once.
        return ((SaveFileUriContinuation) (Object) create((androidx.datastore.preferences.core.MutablePreferences) preferences, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // invoke always passes Unit, so this check passes on that path; a failure result would be
        // rethrown.
        kotlin.ResultKt.throwOnFailure(result);
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
        String uri = this.fileUri;
        // Any non-null string, even an empty one, is written as is; only null takes the remove
        // branch.
        if (uri != null) {
            preferences.set(PreferenceManager.Keys.FILE_URI_KEY, uri);
        } else {
            // A null uri clears the stored value
            preferences.remove(PreferenceManager.Keys.FILE_URI_KEY);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object preferences, kotlin.coroutines.Continuation<?> continuation) {
        SaveFileUriContinuation saveFileUriContinuation = new SaveFileUriContinuation(fileUri, (kotlin.coroutines.Continuation) continuation);
        // invokeSuspend casts receiver, so it must be set before invokeSuspend runs;
        // each call works on its own copy.
        saveFileUriContinuation.receiver = preferences;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) saveFileUriContinuation;
    }
}
