/*
 * Binds views of activity_frames that already exist: the caller passes an inflated tree to bind,
 * which wraps it without inflating anything. The toolbar gets its own nested binding, searched
 * inside the view with id toolbar. Its fields are named differently from their ids (toolbarSave,
 * toolbarTitle, toolbarBack).
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.tools.text.curvetextonphoto.R;

/** The views of activity_frames (frames catalogue). */
public final class FramesActivityBinding {

    /** The toolbar: save icon, title and back icon. */
    public static final class ToolbarBinding {
        public final ImageView mIVSave;
        public final TextView titleText;
        public final ImageView backIcon;

        /**
         * If the toolbar view was not found, root is null and the first findViewById here throws
         * NullPointerException.
         */
        ToolbarBinding(View root) {
            mIVSave = root.findViewById(R.id.toolbarSave);
            titleText = root.findViewById(R.id.toolbarTitle);
            backIcon = root.findViewById(R.id.toolbarBack);
        }
    }

    private final View root;
    public final ToolbarBinding toolbar;
    public final FrameLayout mFLAds;
    public final ShimmerFrameLayout shimmerViewContainer;
    public final View shadowViewUp;
    public final View shadowViewBottom;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;

    private FramesActivityBinding(View root) {
        this.root = root;
        toolbar = new ToolbarBinding(root.findViewById(R.id.toolbar));
        mFLAds = root.findViewById(R.id.mFLAds);
        shimmerViewContainer = root.findViewById(R.id.shimmer_view_container);
        shadowViewUp = root.findViewById(R.id.shadowViewUp);
        shadowViewBottom = root.findViewById(R.id.shadowViewBottom);
        viewPager = root.findViewById(R.id.viewPager);
        tabLayout = root.findViewById(R.id.tabLayout);
    }

    public View getRoot() {
        return root;
    }

    /**
     * Every call builds a new wrapper around the same views; any id absent under view leaves its
     * field null.
     */
    public static FramesActivityBinding bind(View view) {
        return new FramesActivityBinding(view);
    }
}
