/*
 * Dispatches clicks for two lists by an integer type: type 0 switches the active search bar in a
 * multi-search container, and any other type selects a tool in a tool adapter. The constructor
 * takes target first, then type, then extra, and each branch casts both objects to the classes it
 * expects.
 */
package app.listeners;

import android.text.Editable;
import android.view.View;

import com.obtenor.library.ui.multisearchviewlib.MultiSearchContainerView;
import com.obtenor.library.ui.multisearchviewlib.MultiSearchView;
import com.tools.text.curvetextonphoto.activity.pattern.model.Tool;
import com.tools.text.curvetextonphoto.activity.pattern.model.Tools;

import app.pattern2.ToolAdapter;

import kotlin.jvm.internal.Intrinsics;

import ui.curvetext.binding.ItemListBinding;
import ui.curvetext.binding.SearchBarBinding;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object extra;

    public ItemClickListener(Object target, int type, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (type) {

            case 0:
                SearchBarBinding it = (SearchBarBinding) target;
                MultiSearchContainerView container = (MultiSearchContainerView) extra;
                int i = MultiSearchContainerView.L;
                // Both checks throw NullPointerException on a null object.
                Intrinsics.checkNotNullParameter(it, "$viewItem");
                Intrinsics.checkNotNullParameter(container, "this$0");
                // Clicking the binding already stored in h does nothing.
                if (it != container.h) {
                    MultiSearchView.a_2 searchListener = container.i;
                    ItemListBinding itemListBinding = container.d;
                    // When i is set, it receives the clicked bar's index in itemContainer (-1 if
                    // its root is not a child) and the bar's current text.
                    if (searchListener != null) {
                        int indexOfChild = itemListBinding.itemContainer.indexOfChild(it.getRoot());
                        Editable text = it.searchField.getText();
                        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                        searchListener.b(indexOfChild, text);
                    }
                    SearchBarBinding searchBarBinding = container.h;
                    // The previous bar, if any, is dimmed: indicator INVISIBLE (4), remove button
                    // GONE (8), field alpha 0.5.
                    if (searchBarBinding != null) {
                        itemListBinding.indicator.setVisibility(4);
                        searchBarBinding.removeButton.setVisibility(8);
                        searchBarBinding.searchField.setAlpha(0.5f);
                    }
                    // h is updated before c runs with the new bar.
                    container.h = it;
                    container.c(it);
                    return;
                }
                return;

            default:
                ToolAdapter adapter = (ToolAdapter) target;
                ToolAdapter.ToolViewHolder holder = (ToolAdapter.ToolViewHolder) extra;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");

                int position = holder.getLayoutPosition();
                // The clicked row's layout position becomes the selection and indexes tools to
                // find the tool type passed to the listener.
                adapter.selectedPosition = position;

                Tool tool = adapter.tools.get(position);

                Tools toolType = tool.getToolType();

                adapter.listener.onToolSelected(toolType);

                // Refreshes all rows rather than only the old and new selection.
                adapter.notifyDataSetChanged();
        }
    }
}
