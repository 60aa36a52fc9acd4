package app.data;

import android.content.DialogInterface;
import android.util.Log;

import java.util.List;

public final class KeySelectionListener implements DialogInterface.OnClickListener {

    public final List keys;
    public final x8.l_2 onSelected;

    public KeySelectionListener(List keys, x8.l_2 onSelected) {
        this.keys = keys;
        this.onSelected = onSelected;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        List list = this.keys;
        x8.l_2 it = this.onSelected;
        s2.a_2.f(list, "$keys");
        s2.a_2.f(it, "$onSelected");
        // which must be a valid index into keys; a negative button code makes get throw before the
        // callback runs.
        Log.d("sheda", s2.a_2.j("myKeys: ", list.get(which)));
        // The callback receives the index, not the key itself.
        it.n(which);
        dialog.dismiss();
    }
}
