package app.ui;

import android.util.Log;
import android.view.View;

/**
 * Calls onDelete with the id of the History entry at the holder's current layout position.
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
        Log.d("sheda", ": " + holder.getLayoutPosition());
        adapter.onDelete.invoke(adapter.getCurrentList().get(holder.getLayoutPosition()).getId());
    }
}
