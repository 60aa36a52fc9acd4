/*
 * Stateless dialog button listener that dismisses the dialog for any button index; one shared
 * INSTANCE serves every dialog.
 */
package app.data;

import android.content.DialogInterface;

public final class DismissDialogButtonListener implements DialogInterface.OnClickListener {

    public static final DismissDialogButtonListener INSTANCE = new DismissDialogButtonListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
