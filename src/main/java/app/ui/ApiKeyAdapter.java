/*
 * Shows ApiKey items as cards in a RecyclerView through ListAdapter, which diffs each submitted
 * list on a background thread using ApiKeyDiffCallback. Each holder binds the title and the key
 * text. Clicks reach the two constructor callbacks through listeners set once per holder, which
 * look up the item at click time.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belsadex.fcmclient.models.ApiKey;

import java.util.Objects;

import app.databinding.ItemCardBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ApiKeyAdapter extends ListAdapter<ApiKey, ApiKeyAdapter.ApiKeyViewHolder> {

    public final Function1<ApiKey, Unit> onItemClick;
    public final Function1<ApiKey, Unit> onDelete;

    public ApiKeyAdapter(Function1<? super ApiKey, Unit> onItemClick, Function1<? super ApiKey, Unit> onDelete) {
        super(new ApiKeyDiffCallback());
        // The unchecked casts only drop the wildcards; they hold because the listeners invoke
        // these callbacks only with ApiKey items from this adapter.
        this.onItemClick = (Function1<ApiKey, Unit>) onItemClick;
        this.onDelete = (Function1<ApiKey, Unit>) onDelete;
    }

    @Override
    public ApiKeyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCardBinding binding = ItemCardBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new ApiKeyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ApiKeyViewHolder holder, int position) {
        // getItem reads the currently submitted list, so nothing is stored per holder beyond its
        // views.
        ApiKey item = getItem(position);
        ItemCardBinding binding = holder.binding;
        binding.titleText.setText(item.getTitle());
        binding.subtitleText.setText(item.getKey());
    }

    public final class ApiKeyViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_TYPE = 0;

        public final ItemCardBinding binding;

        /**
         * A card click reaches onItemClick through SettingsClickListener. The action button
         * reaches onDelete through ItemClickListener. Both read the key at the holder's current
         * adapter position.
         */
        public ApiKeyViewHolder(ItemCardBinding binding) {
            super(binding.root);
            this.binding = binding;
            binding.root.setOnClickListener(new SettingsClickListener(ApiKeyAdapter.this, this));
            binding.actionButton.setOnClickListener(new ItemClickListener(ApiKeyAdapter.this, this));
        }
    }

    /**
     * Two keys are the same row when their ids are equal, two null ids included, since
     * Objects.equals treats them as equal; a same row whose contents differ is rebound rather than
     * moved or reinserted.
     */
    public static final class ApiKeyDiffCallback extends DiffUtil.ItemCallback<ApiKey> {

        @Override
        public boolean areContentsTheSame(ApiKey oldItem, ApiKey newItem) {
            return Objects.equals(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(ApiKey oldItem, ApiKey newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }
    }
}
