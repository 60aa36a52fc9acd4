/*
 * Handles the item picked from a data row's popup menu, acting on the row the holder shows at the
 * time of the click.
 */
package app.menu;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.belsadex.fcmclient.models.Input;

import app.ui.InputAdapter;

/**
 * The row menu: 0 clears the row's name and value, 1 duplicates the row and 2 removes it. The
 * last two go through the adapter's callback, with doDelete false and true.
 */
public final class InputMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final InputAdapter.InputViewHolder holderRef;
    public final InputAdapter adapter;

    public InputMenuListener(InputAdapter.InputViewHolder holderRef, InputAdapter adapter) {
        this.holderRef = holderRef;
        this.adapter = adapter;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The layout position is read at click time, so it follows the row even after rows above
        // it were added or removed.
        int position = holderRef.getLayoutPosition();
        switch (item.getItemId()) {
            case 0: {
                Input input = adapter.items.get(position);
                input.setName("");
                input.setInput("");
                // The Input is changed in place, so the row must be rebound for its fields to show
                // the cleared text.
                adapter.notifyItemChanged(position);
                return true;
            }
            case 1:
                adapter.onEnabledChanged.invoke(position, false);
                return true;
            case 2:
                adapter.onEnabledChanged.invoke(position, true);
                return true;
            default:
                return false;
        }
    }
}
