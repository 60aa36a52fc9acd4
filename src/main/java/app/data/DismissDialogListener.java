/*
 * Shared listener that dismisses the clicked dialog whatever button index arrives; it keeps no
 * state.
 */
package app.data;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
