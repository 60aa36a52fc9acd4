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
        List list = this.keys;
        kotlin.jvm.functions.Function1 it = this.onSelected;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$keys");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$onSelected");
        // which must be a valid index into keys; a negative button code makes get throw before the
        // callback runs.
        Log.d("sheda", kotlin.jvm.internal.Intrinsics.stringPlus("myKeys: ", list.get(which)));
        // The callback receives the index, not the key itself.
        it.invoke(which);
        dialog.dismiss();
    }
}
