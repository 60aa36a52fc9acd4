/*
 * Opens a popup menu anchored at a row's menu button with Clear, Duplicate and Remove, and hands
 * the choice to InputMenuListener along with the row's holder and the adapter.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import app.databinding.InputLyBinding;
import app.menu.InputMenuListener;

public final class MenuClickListener implements View.OnClickListener {
    public final InputAdapter.InputViewHolder holderRef;
    public final InputLyBinding anchorBinding;
    public final InputAdapter adapter;

    public MenuClickListener(
            InputAdapter.InputViewHolder holderRef,
            InputLyBinding binding,
            InputAdapter adapter
    ) {
        this.holderRef = holderRef;
        this.anchorBinding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // A new popup is built on each click, using the context of the row's root view.
        PopupMenu popup = new PopupMenu(
                holderRef.binding.root.getContext(),
                anchorBinding.menuBtn
        );
        // Item ids 0, 1 and 2 are what the menu listener receives to tell the actions apart; the
        // order values keep them in this sequence.
        popup.getMenu().add(0, 0, 0, "Clear");
        popup.getMenu().add(0, 1, 1, "Duplicate");
        popup.getMenu().add(0, 2, 2, "Remove");
        popup.setOnMenuItemClickListener(new InputMenuListener(holderRef, adapter));
        popup.show();
    }
}
