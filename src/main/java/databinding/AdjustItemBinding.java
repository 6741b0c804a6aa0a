/*
 * Wraps an already inflated adjust tile and looks up its icon and label once, so callers reach
 * them without repeated searches.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tools.text.curvetextonphoto.R;

/** The views of item_adjust_pattern, a tile of the adjust tool strip. */
public final class AdjustItemBinding {
    private final View root;
    public final ImageView iAdjust;
    public final TextView adjustName;

    /**
     * findViewById is not checked here, so a layout lacking either id leaves that field null
     * instead of failing.
     */
    private AdjustItemBinding(View root) {
        this.root = root;
        iAdjust = root.findViewById(R.id.iAdjust);
        adjustName = root.findViewById(R.id.adjustName);
    }

    public View getRoot() {
        return root;
    }

    public static AdjustItemBinding bind(View view) {
        return new AdjustItemBinding(view);
    }
}
