package app.fcm.tasks;

import android.content.DialogInterface;

/**
 * Represents a generic {@link DialogInterface.OnClickListener} that dismisses the dialog it is attached to.
 */
public final class DismissListener implements DialogInterface.OnClickListener {
    /**
     * A single shared instance is used, since the listener holds no state.
     */
    public static final DismissListener INSTANCE = new DismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog must be non-null, because dismiss is called directly.
        dialog.dismiss();
    }
}
