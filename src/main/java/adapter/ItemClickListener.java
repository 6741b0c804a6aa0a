/*
 * Routes a tap on a list item by classId. With 0 the adapter is treated as a PictureAdapter, and
 * the tap either toggles the picture in CreationFragment's shared selection or opens it through
 * the picture listener. Any other id treats the adapter as a ColorListAdapter and forwards the
 * index to its callback.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.creation.ui.CreationFragment;
import app.tools.ColorListAdapter;
import model.ImageFile;

import java.util.ArrayList;

public final class ItemClickListener implements View.OnClickListener {
    public final int classId;
    public final int index;
    public final RecyclerView.Adapter adapter;

    public ItemClickListener(RecyclerView.Adapter adapter, int index, int classId) {
        this.classId = classId;
        this.adapter = adapter;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int classId = this.classId;
        int index = this.index;
        RecyclerView.Adapter adapter = this.adapter;
        switch (classId) {
            case 0:
                PictureAdapter pictureAdapter = (PictureAdapter) adapter;
                ArrayList<ImageFile> pictures = pictureAdapter.pictures;
                // While CreationFragment.isDeleting is set, a tap adds the picture to selectedList
                // if absent or removes it if present. It then redraws every cell so the selection
                // marks update, and the picture-click listener is not called.
                if (CreationFragment.isDeleting) {
                    if (CreationFragment.selectedList.contains(pictures.get(index))) {
                        CreationFragment.selectedList.remove(pictures.get(index));
                    } else {
                        CreationFragment.selectedList.add(pictures.get(index));
                    }
                    pictureAdapter.notifyDataSetChanged();
                    return;
                }
                pictureAdapter.listener.onPictureClick(index);
                return;
            default:
                ColorListAdapter colorListAdapter = (ColorListAdapter) adapter;
                colorListAdapter.callback.onColorClick(index);
                return;
        }
    }
}
