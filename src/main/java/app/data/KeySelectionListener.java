/*
 * List dialog listener that logs the chosen entry, passes its index to onSelected and dismisses
 * the dialog.
 */
package app.data;

import android.content.DialogInterface;
import android.util.Log;

import java.util.List;

public final class KeySelectionListener implements DialogInterface.OnClickListener {

    public final List keys;
    public final kotlin.jvm.functions.Function1 onSelected;

    public KeySelectionListener(List keys, kotlin.jvm.functions.Function1 onSelected) {
        this.keys = keys;
        this.onSelected = onSelected;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keys, "$keys");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSelected, "$onSelected");
        // keys.get(which) throws if which falls outside the list, before onSelected runs.
        Log.d("sheda", kotlin.jvm.internal.Intrinsics.stringPlus("myKeys: ", keys.get(which)));
        // onSelected gets the index, boxed, not the key itself.
        onSelected.invoke(which);
        dialog.dismiss();
    }
}
