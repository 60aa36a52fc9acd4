package app.fcm.tasks;

import com.belsadex.fcmclient.fragments.HomeFragment;

import app.util.AppUtilsKt;

/**
 * Copies the message fixed at construction to the clipboard, passing the fragment's context.
 */
public final class HomeMessageLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final String message;
    public final HomeFragment fragment;

    @Override
    public Object invoke() {
        AppUtilsKt.copyToClipboard(message, fragment.requireContext());
        return kotlin.Unit.INSTANCE;
    }

    public HomeMessageLambda(String message, HomeFragment fragment) {
        super(0);
        this.message = message;
        this.fragment = fragment;
    }
}
