package app.fcm.tasks;

import android.content.DialogInterface;

/**
 * Represents a generic {@link DialogInterface.OnClickListener} that might receive null values and handle them;
 */
public final class NullSafeDismissListener implements DialogInterface.OnClickListener {
    /**
     * A single shared instance is used, since the listener holds no state.
     */
    public static final NullSafeDismissListener INSTANCE = new NullSafeDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A null dialog is ignored instead of throwing.
        if (dialog != null)
            dialog.dismiss();
    }
}
