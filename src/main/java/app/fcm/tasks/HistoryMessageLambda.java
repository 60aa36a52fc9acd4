package app.fcm.tasks;

import com.belsadex.fcmclient.fragments.HistoryFragment;

import app.util.AppUtilsKt;

/**
 * Copies the message to the clipboard.
 */
public final class HistoryMessageLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final String message;
    public final HistoryFragment fragment;

    /**
     * The message is fixed at construction, and the fragment's context is passed to the
     * clipboard helper.
     */
    @Override
    public Object invoke() {
        AppUtilsKt.copyToClipboard(message, fragment.requireContext());
        return kotlin.Unit.INSTANCE;
    }

    public HistoryMessageLambda(String message, HistoryFragment fragment) {
        super(0);
        this.message = message;
        this.fragment = fragment;
    }
}
