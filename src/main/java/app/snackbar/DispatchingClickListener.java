/*
 * Routes view clicks to one of three handlers chosen by mode: 0 runs a caller's listener and
 * dismisses a Snackbar, 1 switches the active search bar in a MultiSearchContainerView, and any
 * other value marks a color as selected in a ColorAdapter. Target and argument are cast per
 * branch, so each must match its mode or the click throws ClassCastException.
 */
package app.snackbar;

import android.text.Editable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.obtenor.library.ui.multisearchviewlib.MultiSearchContainerView;
import com.obtenor.library.ui.multisearchviewlib.MultiSearchView;
import com.tools.text.curvetextonphoto.activity.pattern.model.iColor;

import java.util.Objects;

import app.pattern2.ColorAdapter;
import ui.curvetext.binding.ItemListBinding;
import ui.curvetext.binding.SearchBarBinding;

public final class DispatchingClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object argument;

    public DispatchingClickListener(Object target, int mode, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        ItemListBinding itemListBinding;
        switch (mode) {
            case 0:
                // The caller's listener runs before the snackbar is dismissed.
                Snackbar snackbar = (Snackbar) target;
                View.OnClickListener onClickListener = (View.OnClickListener) argument;
                onClickListener.onClick(view);
                snackbar.dismiss();
                return;
            case 1:
                SearchBarBinding searchBarBinding = (SearchBarBinding) target;
                MultiSearchContainerView multiSearchContainerView = (MultiSearchContainerView) argument;
                // A click on the bar already stored in h does nothing; otherwise the listener,
                // when set, gets the bar's child index in itemContainer and its current text.
                if (!Objects.equals(searchBarBinding, multiSearchContainerView.h)) {
                    MultiSearchView.a_2 selectionListener = multiSearchContainerView.i;
                    itemListBinding = multiSearchContainerView.d;
                    if (selectionListener != null) {
                        int indexOfChild = itemListBinding.itemContainer.indexOfChild(searchBarBinding.getRoot());
                        Editable text = searchBarBinding.searchField.getText();
                        selectionListener.b(indexOfChild, text);
                    }
                    // The bar stored before, if any, drops to half alpha and loses its remove
                    // button, and the indicator is hidden, before h takes the clicked bar and it
                    // is passed to c.
                    SearchBarBinding previousItem = multiSearchContainerView.h;
                    if (previousItem != null) {
                        itemListBinding.indicator.setVisibility(View.INVISIBLE);
                        previousItem.removeButton.setVisibility(View.GONE);
                        previousItem.searchField.setAlpha(0.5f);
                    }
                    multiSearchContainerView.h = searchBarBinding;
                    multiSearchContainerView.c(searchBarBinding);
                    return;
                }
                return;
            default:
                ColorAdapter colorAdapter = (ColorAdapter) target;
                RecyclerView.ViewHolder viewHolder = (ColorAdapter.ColorViewHolder) argument;
                // The position is read at click time so it reflects the holder's current place;
                // notifyDataSetChanged then rebinds every row after selectedPosition changes.
                int adapterPosition = viewHolder.getAdapterPosition();
                colorAdapter.selectedPosition = adapterPosition;
                iColor color = colorAdapter.colors.get(adapterPosition);
                colorAdapter.listener.onColorSelected(color);
                colorAdapter.notifyDataSetChanged();
                return;
        }
    }
}
