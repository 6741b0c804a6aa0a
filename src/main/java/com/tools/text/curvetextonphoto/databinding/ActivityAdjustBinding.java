/*
 * Finds the views of R.layout.activity_adjust by id once, when inflate builds the binding, and
 * keeps them as public fields. The nested ToolbarBinding does the same lookups, but only inside
 * the include2 view.
 */
package com.tools.text.curvetextonphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tools.text.curvetextonphoto.R;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/** The views of activity_adjust; include2 is its toolbar. */
public final class ActivityAdjustBinding {

    /** The adjust toolbar: back, title, apply (save) and its bottom line. */
    public static final class ToolbarBinding {
        public final View shadowView;
        public final TextView title;
        public final ImageView back;
        public final ImageView apply;

        /**
         * findViewById gives null for an id that is not under root, so a missing view leaves its
         * field null instead of failing here.
         */
        ToolbarBinding(View root) {
            shadowView = root.findViewById(R.id.adjustToolbarShadow);
            title = root.findViewById(R.id.adjustToolbarTitle);
            back = root.findViewById(R.id.adjustBack);
            apply = root.findViewById(R.id.adjustApply);
        }
    }

    private final View root;
    public final View vStatus;
    public final ToolbarBinding include2;
    public final FrameLayout gpuImageFrame;
    public final GPUImageView ivMain;
    public final FrameLayout iSlide;
    public final RecyclerView rvTool;
    public final FrameLayout mFLAds;
    public final ShimmerFrameLayout shimmerViewContainer;
    public final View shadowView;
    public final View shadowViewUp;

    private ActivityAdjustBinding(View root) {
        this.root = root;
        vStatus = root.findViewById(R.id.vStatus);
        // If no include2 view exists, ToolbarBinding's constructor gets null and throws
        // NullPointerException on its first lookup.
        include2 = new ToolbarBinding(root.findViewById(R.id.include2));
        gpuImageFrame = root.findViewById(R.id.gpuImageFrame);
        ivMain = root.findViewById(R.id.ivMain);
        iSlide = root.findViewById(R.id.iSlide);
        rvTool = root.findViewById(R.id.rvTool);
        mFLAds = root.findViewById(R.id.mFLAds);
        shimmerViewContainer = root.findViewById(R.id.shimmer_view_container);
        shadowView = root.findViewById(R.id.shadowView);
        shadowViewUp = root.findViewById(R.id.shadowViewUp);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityAdjustBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes from the XML are ignored;
        // setContentView(getRoot()) gives it match-parent size instead.
        return new ActivityAdjustBinding(inflater.inflate(R.layout.activity_adjust, null, false));
    }
}
