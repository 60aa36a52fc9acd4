package app.data;

/**
 * Coroutine body that writes or removes FILE_URI_KEY, depending on whether fileUri is null.
 */
@s8.e_2(c = "com.belsadex.fcmclient.ui.PreferenceManager$saveFileUri$2", f = "PreferenceManager.kt", l = {}, m = "invokeSuspend")
public final class SaveFileUriContinuation extends s8.h_2 implements x8.p_2 {

    public final String fileUri;
    public Object receiver;

    public SaveFileUriContinuation(String fileUri, q8.d_2<? super SaveFileUriContinuation> continuation) {
        super(2, (q8.d_2) continuation);
        this.fileUri = fileUri;
    }

    @Override
    public Object l(Object preferences, Object continuation) {
        // Builds a fresh copy through b and runs its body at once.
        return ((SaveFileUriContinuation) b((w0.a_2) preferences, (q8.d_2) continuation)).q(o8.n_2.a);
    }

    @Override
    public final Object q(Object result) {
        e.j_2.b(result);
        w0.a_2 preferences = (w0.a_2) this.receiver;
        String uri = this.fileUri;
        // A stored value is replaced; a null fileUri removes the key instead of writing a null.
        if (uri != null) {
            preferences.d(PreferenceManager.Keys.FILE_URI_KEY, uri);
        } else {
            // A null uri clears the stored value
            preferences.c();
            // c() is called before the key is removed from a_5.
            preferences.a_5.remove(PreferenceManager.Keys.FILE_URI_KEY);
        }
        return o8.n_2.a;
    }

    @Override
    public final q8.d_2<o8.n_2> b(Object preferences, q8.d_2<?> continuation) {
        SaveFileUriContinuation saveFileUriContinuation = new SaveFileUriContinuation(fileUri, (q8.d_2) continuation);
        // q casts receiver, so it must be set before q runs; each call works on its own copy.
        saveFileUriContinuation.receiver = preferences;
        return (q8.d_2<o8.n_2>) (q8.d_2) saveFileUriContinuation;
    }
}
