/*
 * After each edit of a row's name field, stores the text as the name of the Input at the holder's
 * layout position in InputAdapter's list; the other two TextWatcher callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class NameWatcher implements TextWatcher {

    public final InputAdapter adapter;
    public final InputAdapter.InputViewHolder holder;

    public NameWatcher(InputAdapter adapter, InputAdapter.InputViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        if (s != null) {
            adapter.items.get(holder.getLayoutPosition())
                    .setName(s.toString());
        }
    }
}
