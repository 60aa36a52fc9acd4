/*
 * Shared click listener that dismisses whatever dialog it is attached to, whichever button was
 * pressed.
 */
package app.hilt;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();
    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
