/*
 * Writes a row checkbox's checked state into the Input at the holder's layout position in
 * InputAdapter's shared list, so the list, not the view, keeps the flag.
 */
package app.ui;

import android.widget.CompoundButton;

public final class EnabledChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final InputAdapter.InputViewHolder holderRef;
    public final InputAdapter adapter;

    public EnabledChangeListener(InputAdapter adapter, InputAdapter.InputViewHolder holderRef) {
        this.adapter = adapter;
        this.holderRef = holderRef;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        adapter.items.get(holderRef.getLayoutPosition())
                .setEnabled(isChecked);
    }
}
