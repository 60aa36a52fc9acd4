/*
 * Dialog button listener that runs a stored callback and then dismisses the dialog; kind, fixed at
 * construction, decides how a null callback is treated.
 */
package app.data;

import android.content.DialogInterface;

public final class DialogActionListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final kotlin.jvm.functions.Function0 callback;

    public DialogActionListener(kotlin.jvm.functions.Function0 callback, final int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.callback = callback;
                break;
            case 2:
                this.callback = callback;
                break;
            default:
                this.callback = callback;
                break;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only kind 0 skips a null callback; the other kinds pass it to checkNotNullParameter and
        // then call it.
        switch (kind) {
            case 0:
                kotlin.jvm.functions.Function0 it = this.callback;
                if (it != null) {
                    it.invoke();
                }
                // Kind 0 dismisses even when the callback is null, so the button still closes the
                // dialog.
                dialog.dismiss();
                return;
            case 1:
                it = this.callback;
                // A null callback throws here, before invoke, and the dialog is not dismissed.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$onResend");
                it.invoke();
                dialog.dismiss();
                return;
            case 2:
                it = this.callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$onResend");
                it.invoke();
                dialog.dismiss();
                return;
            default:
                it = this.callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$it");
                // In every kind the callback runs before dismiss; if it throws, dismiss is never
                // reached.
                it.invoke();
                dialog.dismiss();
                return;
        }
    }
}
