/*
 * Tracks the selected filter in one field while also setting the item's own flag; binding draws
 * the marker by comparing each item with that field by identity, not by the flag. ListAdapter
 * diffs each new list, matching rows by name, so only changed rows rebind.
 */
package app.tools;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import app.databinding.FilterItemBinding;
import app.model.FilterItem;
import callbacks2.ItemCallback;

/**
 * Filter strip of the text editor, the effect screen and the frames editor: each item shows its
 * preview, a lock icon while locked, and a marker when it is the selected filter. A tap reports
 * the item and its position to the listener.
 */
public class FilterAdapter extends ListAdapter<FilterItem, FilterAdapter.FilterHolder> {

    /** The list the adapter shows, read by the frames editor. */
    public static final class State {
        public final List<FilterItem> items;

        State(List<FilterItem> items) {
            this.items = items;
        }
    }

    public final ItemCallback listener;
    private FilterItem selectedItem;

    public FilterAdapter(ItemCallback listener) {
        super(new DiffUtil.ItemCallback<FilterItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull FilterItem oldItem, @NonNull FilterItem newItem) {
                return oldItem.getName().equals(newItem.getName());
            }

            @Override
            public boolean areContentsTheSame(@NonNull FilterItem oldItem, @NonNull FilterItem newItem) {
                // Data-class equality covers name, preview and isLocked but not isSelected, which
                // sits in the class body, so a selection change alone is not a content change.
                return oldItem.equals(newItem) && oldItem.isLocked() == newItem.isLocked();
            }
        });
        this.listener = listener;
    }

    /** Unmarks the item; null is ignored. */
    public static void clearSelection(FilterItem item) {
        if (item != null) {
            item.setSelected(false);
        }
    }

    public void deselect(FilterItem item) {
        clearSelection(item);
    }

    public FilterItem getSelectedItem() {
        return selectedItem;
    }

    /**
     * This neither clears the previous item's flag nor rebinds any row, so the marker moves only
     * when the affected rows are bound again.
     */
    public void setSelectedItem(FilterItem item) {
        selectedItem = item;
        if (item != null) {
            item.setSelected(true);
        }
    }

    public FilterItem getSelectedFilter() {
        return getSelectedItem();
    }

    public void setSelectedFilter(FilterItem item) {
        setSelectedItem(item);
    }

    /**
     * Wraps ListAdapter's current list, which is read-only and reflects the last list whose diff
     * has been applied.
     */
    public State getState() {
        return new State(getCurrentList());
    }

    @NonNull
    @Override
    public FilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is inflated without a parent, so the layout params of the item's root in XML
        // are not applied.
        return new FilterHolder(FilterItemBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull FilterHolder holder, int position) {
        FilterItem item = getItem(position);
        FilterItemBinding binding = holder.binding;
        binding.lockIndicator.setVisibility(item.isLocked() ? View.VISIBLE : View.GONE);
        // This is an identity check: an equal item from a newer list does not show the marker
        // until selectedItem points at it.
        binding.filterSelectionIndicator.setVisibility(item == selectedItem ? View.VISIBLE : View.GONE);
        Glide.with(binding.rootView.getContext()).load(item.getPreview()).into(binding.filterSelection);
        binding.mCardFilter.setOnClickListener(v -> {
            // The position is read at tap time because the bound one may be stale after list
            // updates; NO_POSITION, which occurs while the row is being removed or changed,
            // ignores the tap.
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                listener.onItemClick(getItem(pos), pos);
            }
        });
    }

    public static final class FilterHolder extends RecyclerView.ViewHolder {
        public final FilterItemBinding binding;

        FilterHolder(FilterItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
