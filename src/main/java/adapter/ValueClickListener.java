/*
 * Handles a tap that carries both an index and an item, chosen by classId. With 0 it marks a
 * layout as selected in a LayoutAdapter through its SelectionDelegate and reports the LayoutItem.
 * Any other id moves the highlight in an OptionFilterAdapter to the tapped option string. Each
 * branch casts adapter and item to the types it expects, so the classId given to the constructor
 * must match the objects passed with it.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import model.LayoutItem;
import property.PropertyRef;
import app.tools.OptionFilterAdapter;

public final class ValueClickListener implements View.OnClickListener {
    public final int classId;
    public final int index;
    public final Object item;
    public final RecyclerView.Adapter adapter;

    public ValueClickListener(RecyclerView.Adapter adapter, int index, Object item, int classId) {
        this.classId = classId;
        this.adapter = adapter;
        this.index = index;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                LayoutAdapter layoutAdapter = (LayoutAdapter) this.adapter;
                LayoutItem layout = (LayoutItem) this.item;
                int i = this.index;
                PropertyRef<Object> property = LayoutAdapter.properties[0];
                // store the new selection and refresh only when it is in range
                Integer valueOf = Integer.valueOf(i);
                SelectionDelegate selection = layoutAdapter.selection;
                Object obj = selection.value;
                selection.value = valueOf;
                int intValue = valueOf.intValue();
                ((Number) obj).intValue();
                // Out-of-range indices, for example -1 or one equal to data.items.size(), are
                // still stored but trigger no redraw. An index of 2 in a 5-item list redraws the
                // whole list.
                if (intValue >= 0) {
                    LayoutAdapter owner = selection.adapter;
                    if (intValue < owner.data.items.size()) {
                        owner.notifyDataSetChanged();
                    }
                }
                layoutAdapter.listener.onLayoutSelected(layout);
                return;
            default:
                OptionFilterAdapter optionFilterAdapter = (OptionFilterAdapter) this.adapter;
                String option = (String) this.item;
                int position = this.index;
                optionFilterAdapter.callback.onOptionClick(position);
                // The old selectedFilter moves into filterName so its row can be located and
                // refreshed along with the new one. This happens after the callback has already
                // seen the tapped position.
                optionFilterAdapter.filterName = optionFilterAdapter.selectedFilter;
                optionFilterAdapter.selectedFilter = option;
                optionFilterAdapter.notifyDataSetChanged();
                optionFilterAdapter.notifyItemChanged(optionFilterAdapter.items.indexOf(optionFilterAdapter.filterName));
                optionFilterAdapter.notifyItemChanged(optionFilterAdapter.items.indexOf(optionFilterAdapter.selectedFilter));
                return;
        }
    }
}
