package app.fcm.tasks;

import com.belsadex.fcmclient.fragments.HistoryFragment;

import app.util.AppUtilsKt;

/**
 * Copies the message to the clipboard.
 */
public final class HistoryMessageLambda extends y8.j_2 implements x8.a_2 {
    public final String message;
    public final HistoryFragment fragment;

    /**
     * The message is fixed at construction, and the fragment's Z() result is passed to the
     * clipboard helper.
     */
    @Override
    public Object c() {
        AppUtilsKt.copyToClipboard(message, fragment.Z());
        return o8.n_2.a;
    }

    public HistoryMessageLambda(String message, HistoryFragment fragment) {
        super(0);
        this.message = message;
        this.fragment = fragment;
    }
}
