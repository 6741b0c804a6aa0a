package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.text.curvetextonphoto.R;

/** The views of fragment_sticker, a page of the sticker pager. */
public final class FragmentStickerBinding {
    private final View root;
    public final RecyclerView framesRV;
    public final ProgressBar progress;

    private FragmentStickerBinding(View root) {
        this.root = root;
        framesRV = root.findViewById(R.id.framesRV);
        progress = root.findViewById(R.id.progress);
    }

    public View getRoot() {
        return root;
    }

    public static FragmentStickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentStickerBinding(inflater.inflate(R.layout.fragment_sticker, parent, attachToParent));
    }
}
