/*
 * Handles a tap on one color cell. For positions above 1 it makes this listener's selection the
 * adapter's selected color and refreshes the list, plus the old and new cells. In every case it
 * then reports the tapped position to the adapter's listener.
 */
package adapter;

import android.view.View;

public final class ColorItemClickListener implements View.OnClickListener {
    public final int position;
    public final ColorAdapter adapter;
    public final int selection;

    public ColorItemClickListener(int position, ColorAdapter colorAdapter, int selection) {
        this.position = position;
        this.adapter = colorAdapter;
        this.selection = selection;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ColorAdapter colorAdapter = this.adapter;
        int position = this.position;
        if (position > 1) {
            colorAdapter.selectedColor = this.selection;
            colorAdapter.notifyDataSetChanged();
            int previous = colorAdapter.previousPosition;
            // A previousPosition of 0 means no old cell is refreshed; either way it then takes the
            // new selectedColor, so the next tap refreshes this cell.
            if (previous == 0) {
                colorAdapter.previousPosition = colorAdapter.selectedColor;
            } else {
                colorAdapter.notifyItemChanged(previous);
                colorAdapter.previousPosition = colorAdapter.selectedColor;
            }
            colorAdapter.notifyItemChanged(colorAdapter.selectedColor);
        }
        colorAdapter.listener.onColorSelected(position);
    }
}
