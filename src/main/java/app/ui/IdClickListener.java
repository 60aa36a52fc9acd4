package app.ui;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onDelete with the id of the History entry at the holder's current adapter position, which
 * takes in list changes not yet laid out; a row already removed has none and deletes nothing.
 */
public final class IdClickListener implements View.OnClickListener {

    public final HistoryAdapter.HistoryViewHolder holder;
    public final HistoryAdapter adapter;

    public IdClickListener(HistoryAdapter.HistoryViewHolder holder, HistoryAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        int position = holder.getBindingAdapterPosition();
        Log.d("sheda", ": " + position);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        adapter.onDelete.invoke(adapter.getCurrentList().get(position).getId());
    }
}
