/*
 * Inflates the picture browser layout and checks six required children in a fixed order, building
 * the binding only when all are found. The id variable holds the id being looked up, so when a
 * lookup fails the message names exactly that view. The root is cast to ConstraintLayout, so the
 * layout's top element must be one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tools.text.curvetextonphoto.R;

/**
 * View binding of activity_picture_browser: the pager, close and home buttons, and the ad slot
 * (ad container, "Ad" label, ad shimmer).
 */
public final class PictureBrowserBinding {
    public final ConstraintLayout root;
    public final ViewPager viewPager;
    public final ImageView ivClose;
    public final ImageView ivHome;
    public final FrameLayout adContainer;
    public final TextView adLabel;
    public final ShimmerFrameLayout adShimmer;

    /**
     * Private, so instances come only from inflate, which passes every argument only after its
     * null check.
     */
    private PictureBrowserBinding(ConstraintLayout root, ViewPager viewPager, ImageView ivClose, ImageView ivHome,
            FrameLayout adContainer, TextView adLabel, ShimmerFrameLayout adShimmer) {
        this.root = root;
        this.viewPager = viewPager;
        this.ivClose = ivClose;
        this.ivHome = ivHome;
        this.adContainer = adContainer;
        this.adLabel = adLabel;
        this.adShimmer = adShimmer;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static PictureBrowserBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false the root stays detached; the caller adds it, for
        // example through setContentView.
        View rootView = inflater.inflate(R.layout.activity_picture_browser, null, false);
        int id = R.id.viewPager;
        ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager != null) {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose != null) {
                id = R.id.ivHome;
                ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
                if (ivHome != null) {
                    // Fields are named by role rather than by resource id: mFLAd becomes
                    // adContainer, mTVAd adLabel and shimmer_view_container adShimmer.
                    id = R.id.mFLAd;
                    FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
                    if (adFrame != null) {
                        id = R.id.mTVAd;
                        TextView adLabel = ViewBindings.findChildViewById(rootView, id);
                        if (adLabel != null) {
                            id = R.id.shimmer_view_container;
                            ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
                            if (shimmer != null) {
                                return new PictureBrowserBinding((ConstraintLayout) rootView, viewPager, ivClose,
                                        ivHome, adFrame, adLabel, shimmer);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; for example a missing ivHome leaves id at
        // R.id.ivHome, and getResourceName turns that into the full package:type/name string for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
