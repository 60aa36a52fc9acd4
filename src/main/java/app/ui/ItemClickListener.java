/*
 * One click listener class serves two adapters; the constructor used fixes mode, and the typed
 * fields are stored as Object and cast back in onClick. Mode 0 sends a History card click to
 * HistoryAdapter.onItemClick. Mode 1 sends an ApiKey action-button click to ApiKeyAdapter.onDelete
 * with the whole key. Both skip clicks on a holder that has no adapter position.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belsadex.fcmclient.models.ApiKey;
import com.belsadex.fcmclient.models.History;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * 0 for HistoryAdapter card clicks, 1 for ApiKeyAdapter action buttons; only the two
     * constructors set it.
     */
    public final int mode;
    public final Object adapter;
    public final Object holder;

    public ItemClickListener(
            HistoryAdapter adapter,
            HistoryAdapter.HistoryViewHolder holder
    ) {
        this.mode = 0;
        this.adapter = adapter;
        this.holder = holder;
    }

    public ItemClickListener(
            ApiKeyAdapter adapter,
            ApiKeyAdapter.ApiKeyViewHolder holder
    ) {
        this.mode = 1;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                HistoryAdapter historyAdapter = (HistoryAdapter) adapter;
                HistoryAdapter.HistoryViewHolder historyHolder = (HistoryAdapter.HistoryViewHolder) holder;
                Function1<History, Unit> onItemClick = historyAdapter.onItemClick;
                // The entry is read at click time from the holder's current adapter position, which
                // takes in list changes not yet laid out; a row already removed has none.
                int position = historyHolder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                History item = historyAdapter.getCurrentList().get(position);
                onItemClick.invoke(item);
                return;
            }
            // Any mode other than 0 takes this branch; the shared fields must then hold an
            // ApiKeyAdapter and its holder, or the casts throw.
            default: {
                ApiKeyAdapter apiKeyAdapter = (ApiKeyAdapter) adapter;
                ApiKeyAdapter.ApiKeyViewHolder apiKeyHolder = (ApiKeyAdapter.ApiKeyViewHolder) holder;
                Function1<ApiKey, Unit> onDelete = apiKeyAdapter.onDelete;
                int position = apiKeyHolder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                ApiKey item = apiKeyAdapter.getCurrentList().get(position);
                onDelete.invoke(item);
                return;
            }
        }
    }
}
