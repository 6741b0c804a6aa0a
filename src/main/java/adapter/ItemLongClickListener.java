package adapter;

import android.view.View;

import app.creation.ui.CreationFragment;
import model.ImageFile;
import app.ui.AppUtilsKt;

import java.util.ArrayList;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int index;
    public final PictureAdapter adapter;

    public ItemLongClickListener(PictureAdapter pictureAdapter, int i) {
        this.adapter = pictureAdapter;
        this.index = i;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        PictureAdapter pictureAdapter = this.adapter;
        View view2 = CreationFragment.shareIcon;
        view2.setVisibility(0);
        View view3 = CreationFragment.deleteIcon;
        view3.setVisibility(0);
        CreationFragment.isDeleting = true;
        CreationFragment.selectedList.clear();
        ArrayList<ImageFile> arrayList2 = CreationFragment.selectedList;
        ArrayList arrayList3 = pictureAdapter.pictures;
        int i = this.index;
        // The list was cleared just above, so this branch always adds the picture.
        if (arrayList2.contains(arrayList3.get(i))) {
            CreationFragment.selectedList.remove(arrayList3.get(i));
        } else {
            ((ArrayList) CreationFragment.selectedList).add(arrayList3.get(i));
        }
        pictureAdapter.notifyDataSetChanged();
        return false;
    }
}
