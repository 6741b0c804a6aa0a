/*
 * Wraps an inflated sticker item view and looks up its image view once, when bound, so an adapter
 * can reach the image without searching the view again.
 */
package stickerbinding;

import android.view.View;
import android.widget.ImageView;

import com.tools.text.curvetextonphoto.R;

/** The views of item_stickers_pattern, a sticker of the sticker grid. */
public final class StickerItemBinding {
    private final View root;
    public final ImageView ivItem;

    private StickerItemBinding(View root) {
        this.root = root;
        // findViewById gives null here when the bound view has no ivItem child.
        ivItem = root.findViewById(R.id.ivItem);
    }

    public View getRoot() {
        return root;
    }

    public static StickerItemBinding bind(View view) {
        return new StickerItemBinding(view);
    }
}
