package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.creation.ui.CreationFragment;
import app.tools.ColorListAdapter;

import java.util.ArrayList;

/**
 * classId 0 means the adapter is a PictureAdapter. Any other value casts it to ColorListAdapter.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int classId;
    public final int index;
    public final RecyclerView.Adapter adapter;

    public ItemClickListener(RecyclerView.Adapter adapter, int i, int i2) {
        this.classId = i2;
        this.adapter = adapter;
        this.index = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        int i2 = this.index;
        RecyclerView.Adapter adapter = this.adapter;
        switch (i) {
            case 0:
                PictureAdapter pictureAdapter = (PictureAdapter) adapter;
                ArrayList arrayList = pictureAdapter.pictures;
                // In delete mode a tap toggles the picture in the shared selection instead of
                // opening it. The contains check keeps each picture in the list at most once.
                if (CreationFragment.isDeleting) {
                    if (CreationFragment.selectedList.contains(arrayList.get(i2))) {
                        CreationFragment.selectedList.remove(arrayList.get(i2));
                    } else {
                        ((ArrayList) CreationFragment.selectedList).add(arrayList.get(i2));
                    }
                    // A full refresh redraws the selection state of every visible picture.
                    pictureAdapter.notifyDataSetChanged();
                    return;
                }
                pictureAdapter.listener.onPictureClick(i2);
                return;
            default:
                ColorListAdapter colorListAdapter = (ColorListAdapter) adapter;
                colorListAdapter.callback.onColorClick(i2);
                return;
        }
    }
}
