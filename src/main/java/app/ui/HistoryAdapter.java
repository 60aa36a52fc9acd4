/*
 * Shows History entries as cards through ListAdapter, with HistoryDiffCallback deciding row
 * identity by id and content by equals. Binding sets the title, with the date as subtitle.
 * ItemClickListener sends a card click to onItemClick with the whole entry, and IdClickListener
 * sends the action button to onDelete with only the entry's id.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belsadex.fcmclient.models.History;

import java.util.Objects;

import app.databinding.ItemCardBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HistoryAdapter extends ListAdapter<History, HistoryAdapter.HistoryViewHolder> {

    public final Function1<History, Unit> onItemClick;
    public final Function1<Integer, Unit> onDelete;

    public HistoryAdapter(Function1<? super History, Unit> onItemClick, Function1<? super Integer, Unit> onDelete) {
        super(new HistoryDiffCallback());
        this.onItemClick = (Function1<History, Unit>) onItemClick;
        // onDelete takes an id rather than the entry, matching what IdClickListener passes; the
        // casts only drop the wildcards.
        this.onDelete = (Function1<Integer, Unit>) onDelete;
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCardBinding binding = ItemCardBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new HistoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        History item = getItem(position);
        ItemCardBinding binding = holder.binding;
        binding.titleText.setText(item.getTitle());
        // The value from getDate is shown as given; no formatting happens here.
        binding.subtitleText.setText(item.getDate());
    }

    public final class HistoryViewHolder extends RecyclerView.ViewHolder {

        public final ItemCardBinding binding;

        /**
         * Listeners are attached once per holder and find the entry by adapter position at click
         * time, so recycled holders need no rebinding. A card click opens the entry; the action
         * button deletes it by id.
         */
        public HistoryViewHolder(ItemCardBinding binding) {
            super(binding.root);
            this.binding = binding;
            binding.root.setOnClickListener(new ItemClickListener(HistoryAdapter.this, this));
            binding.actionButton.setOnClickListener(new IdClickListener(this, HistoryAdapter.this));
        }
    }

    /**
     * An entry keeps its row across list updates while its id is unchanged; equals then decides
     * whether that row is rebound with new text.
     */
    public static final class HistoryDiffCallback extends DiffUtil.ItemCallback<History> {

        @Override
        public boolean areContentsTheSame(History oldItem, History newItem) {
            return Objects.equals(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(History oldItem, History newItem) {
            return oldItem.getId() == newItem.getId();
        }
    }
}
