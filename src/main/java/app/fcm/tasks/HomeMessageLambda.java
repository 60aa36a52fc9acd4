package app.fcm.tasks;

import com.belsadex.fcmclient.fragments.HomeFragment;

import app.util.AppUtilsKt;

/**
 * Copies the message fixed at construction to the clipboard, passing the fragment's Z() result.
 */
public final class HomeMessageLambda extends y8.j_2 implements x8.a_2 {
    public final String message;
    public final HomeFragment fragment;

    @Override
    public Object c() {
        AppUtilsKt.copyToClipboard(message, fragment.Z());
        return o8.n_2.a;
    }

    public HomeMessageLambda(String message, HomeFragment fragment) {
        super(0);
        this.message = message;
        this.fragment = fragment;
    }
}
