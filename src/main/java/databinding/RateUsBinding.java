/*
 * Binds an already inflated rate-us view by looking up seven required children from a table of
 * ids, failing on the first one missing. The index order of that table is the contract with the
 * constructor call: position 5 is the rate text, the rest are image views.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.tools.text.curvetextonphoto.R;

/** View binding of layout_rate_us: five emojis, the rate button and the close icon. */
public final class RateUsBinding {
    private final View rootView;
    public final ImageView rev1Img;
    public final ImageView rev2Img;
    public final ImageView rev3Img;
    public final ImageView rev4Img;
    public final ImageView rev5Img;
    public final TextView mTVRate;
    public final ImageView mIVClose;

    private RateUsBinding(View rootView, ImageView rev1Img, ImageView rev2Img, ImageView rev3Img, ImageView rev4Img,
            ImageView rev5Img, TextView mTVRate, ImageView mIVClose) {
        this.rootView = rootView;
        this.rev1Img = rev1Img;
        this.rev2Img = rev2Img;
        this.rev3Img = rev3Img;
        this.rev4Img = rev4Img;
        this.rev5Img = rev5Img;
        this.mTVRate = mTVRate;
        this.mIVClose = mIVClose;
    }

    public View getRoot() {
        return rootView;
    }

    public static RateUsBinding bind(View rootView) {
        // Adding or reordering an id here needs the same change in the casts below, or a view
        // lands in the wrong field or the cast throws ClassCastException.
        int[] ids = {R.id.rev1Img, R.id.rev2Img, R.id.rev3Img, R.id.rev4Img, R.id.rev5Img, R.id.mTVRate, R.id.mIVClose};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // The loop stops at the first missing id, so only that one is named even if more
                // are absent.
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new RateUsBinding(rootView, (ImageView) views[0], (ImageView) views[1], (ImageView) views[2],
                (ImageView) views[3], (ImageView) views[4], (TextView) views[5], (ImageView) views[6]);
    }
}
