/*
 * Inflates fragment_style_grid and keeps its RecyclerView and ProgressBar, each resolved once by
 * id. root stays private behind getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.text.curvetextonphoto.R;

/** The views of fragment_style_grid, a page of the PixLab style and frames pagers. */
public final class StickerItemBinding {
    private final View root;
    public final RecyclerView recyclerView;
    public final ProgressBar progress;

    private StickerItemBinding(View root) {
        this.root = root;
        recyclerView = root.findViewById(R.id.recyclerView);
        progress = root.findViewById(R.id.progress);
    }

    public View getRoot() {
        return root;
    }

    public static StickerItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent gives layout parameters only; the tree is returned detached for the caller to
        // add.
        return new StickerItemBinding(inflater.inflate(R.layout.fragment_style_grid, parent, false));
    }
}
