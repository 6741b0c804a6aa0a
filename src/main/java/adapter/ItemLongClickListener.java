/*
 * Long-pressing a picture enters CreationFragment's shared selection mode. It shows the share and
 * delete icons, sets isDeleting, starts a fresh selection with the pressed picture and redraws the
 * list.
 */
package adapter;

import android.view.View;

import app.creation.ui.CreationFragment;
import model.ImageFile;
import app.ui.AppUtilsKt;

import java.util.ArrayList;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int index;
    public final PictureAdapter adapter;

    public ItemLongClickListener(PictureAdapter pictureAdapter, int index) {
        this.adapter = pictureAdapter;
        this.index = index;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        PictureAdapter pictureAdapter = this.adapter;
        View shareIcon = CreationFragment.shareIcon;
        shareIcon.setVisibility(View.VISIBLE);
        View deleteIcon = CreationFragment.deleteIcon;
        deleteIcon.setVisibility(View.VISIBLE);
        CreationFragment.isDeleting = true;
        // The list is cleared before the toggle, so after a long press the pressed picture is
        // always the only selected item.
        CreationFragment.selectedList.clear();
        ArrayList<ImageFile> selectedList = CreationFragment.selectedList;
        ArrayList<ImageFile> pictures = pictureAdapter.pictures;
        int index = this.index;
        if (selectedList.contains(pictures.get(index))) {
            CreationFragment.selectedList.remove(pictures.get(index));
        } else {
            CreationFragment.selectedList.add(pictures.get(index));
        }
        pictureAdapter.notifyDataSetChanged();
        // Returning false leaves the long click unconsumed.
        return false;
    }
}
