/*
 * Keeps a list of LayoutItem in data and reports its size as the item count. Each holder wraps a
 * new plain View built from the parent's context. The adapter also owns a SelectionDelegate that
 * points back to it, and a static one-slot PropertyRef array.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import model.LayoutItem;
import property.PropertyRef;

/**
 * Compile-only: the layout list adapter that adapter.ValueClickListener case 0 reads. No job
 * reaches it and nothing constructs it.
 */
public final class LayoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface Listener {
        void onLayoutSelected(LayoutItem item);
    }

    public static final class Data {
        public final List<LayoutItem> items = new ArrayList<>();
    }

    /**
     * Java cannot create a generic array, so a raw PropertyRef array is made and the unchecked
     * warning is silenced; its one slot starts as null.
     */
    @SuppressWarnings("unchecked")
    public static final PropertyRef<Object>[] properties = new PropertyRef[1];

    public final Data data = new Data();
    /**
     * The selection starts with the value 0 and holds a reference to this adapter.
     */
    public final SelectionDelegate selection = new SelectionDelegate(0, this);
    public final Listener listener;

    public LayoutAdapter(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed to wrap
        // the view.
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The count reads data.items directly, so changes to that list reach RecyclerView only
        // once it is notified.
        return data.items.size();
    }
}
