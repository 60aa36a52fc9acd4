package app.fcm.tasks;

import android.content.DialogInterface;

/**
 * Represents the prefer action to perform when a user interact with perform a dismiss action. that is
 * used as {@link DialogInterface.OnClickListener}
 */
public final class HistoryDismissListener implements DialogInterface.OnClickListener {
    /**
     * A single shared instance, used as the cancel button of the clear-history prompt.
     */
    public static final HistoryDismissListener INSTANCE = new HistoryDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // The dialog must be non-null here.
        dialogInterface.dismiss();
    }
}
