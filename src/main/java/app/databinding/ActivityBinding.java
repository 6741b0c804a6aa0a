package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.rb0;
import com.google.android.material.tabs.TabLayout;
import com.tools.text.curvetextonphoto.R;
import com.tools.text.curvetextonphoto.view.SquareLayout;

/**
 * The views of activity_pattern (profile picture). square, iSquare and container are the one
 * square that is captured; recyclerView and recycler the one list of patterns, gradients or
 * colours.
 */
public final class ActivityBinding {
    private final View root;
    public final View vStatus;
    public final rb0 toolbar;
    public final FrameLayout workArea;
    public final SquareLayout square;
    public final SquareLayout iSquare;
    public final SquareLayout container;
    public final FrameLayout rotatingView;
    public final ImageView patternImage;
    public final ProgressBar progressBar;
    public final ImageView previewButton;
    public final LinearLayout seekPanel;
    public final SeekBar rotateSeekBar;
    public final SeekBar scaleSeekBar;
    public final RecyclerView recyclerView;
    public final RecyclerView recycler;
    public final ImageView colorButton;
    public final LinearLayout stickerPanel;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final RecyclerView toolsRecycler;
    public final FrameLayout mFLAds;
    public final ShimmerFrameLayout shimmerViewContainer;
    public final View shadowViewUp;
    public final View shadowView;

    private ActivityBinding(View root) {
        this.root = root;
        vStatus = root.findViewById(R.id.vStatus);
        toolbar = rb0.a(root.findViewById(R.id.toolbar));
        workArea = root.findViewById(R.id.workArea);
        square = root.findViewById(R.id.iSquare);
        iSquare = square;
        container = square;
        rotatingView = root.findViewById(R.id.rotatingView);
        patternImage = root.findViewById(R.id.patternImage);
        progressBar = root.findViewById(R.id.progressBar);
        previewButton = root.findViewById(R.id.previewButton);
        seekPanel = root.findViewById(R.id.seekPanel);
        rotateSeekBar = root.findViewById(R.id.rotateSeekBar);
        scaleSeekBar = root.findViewById(R.id.scaleSeekBar);
        recyclerView = root.findViewById(R.id.recyclerView);
        recycler = recyclerView;
        colorButton = root.findViewById(R.id.colorButton);
        stickerPanel = root.findViewById(R.id.stickerPanel);
        tabLayout = root.findViewById(R.id.tabLayout);
        viewPager = root.findViewById(R.id.viewPager);
        toolsRecycler = root.findViewById(R.id.toolsRecycler);
        mFLAds = root.findViewById(R.id.mFLAds);
        shimmerViewContainer = root.findViewById(R.id.shimmer_view_container);
        shadowViewUp = root.findViewById(R.id.shadowViewUp);
        shadowView = root.findViewById(R.id.shadowView);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        return new ActivityBinding(inflater.inflate(R.layout.activity_pattern, null, false));
    }
}
