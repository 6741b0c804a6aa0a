package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.rb0;
import com.google.android.material.slider.Slider;
import com.tools.text.curvetextonphoto.R;

/**
 * The views of activity_blender (double exposure). blendImageView, pickedImageView and
 * resultImage are the one texture view over the photo.
 */
public final class ActivityBlenderBinding {
    private final View root;
    public final rb0 toolbar;
    public final FrameLayout saveContainer;
    public final ImageView photoImageView;
    public final ImageView blendImageView;
    public final ImageView pickedImageView;
    public final ImageView resultImage;
    public final Slider opacitySlider;
    public final RecyclerView recyclerViewPattern;
    public final FrameLayout mFLAds;
    public final ShimmerFrameLayout shimmerViewContainer;
    public final View shadowViewUp;
    public final View shadowView;

    private ActivityBlenderBinding(View root) {
        this.root = root;
        toolbar = rb0.a(root.findViewById(R.id.toolbar));
        saveContainer = root.findViewById(R.id.saveContainer);
        photoImageView = root.findViewById(R.id.photoImageView);
        blendImageView = root.findViewById(R.id.blendImageView);
        pickedImageView = blendImageView;
        resultImage = blendImageView;
        opacitySlider = root.findViewById(R.id.opacitySlider);
        recyclerViewPattern = root.findViewById(R.id.recyclerViewPattern);
        mFLAds = root.findViewById(R.id.mFLAds);
        shimmerViewContainer = root.findViewById(R.id.shimmer_view_container);
        shadowViewUp = root.findViewById(R.id.shadowViewUp);
        shadowView = root.findViewById(R.id.shadowView);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityBlenderBinding inflate(LayoutInflater inflater) {
        return new ActivityBlenderBinding(inflater.inflate(R.layout.activity_blender, null, false));
    }
}
