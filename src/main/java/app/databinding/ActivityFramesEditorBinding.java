/*
 * Inflates activity_frames_editor once and holds direct references to its views, so the frames
 * editor screen reaches its photo area, sliders, colour pickers, lists and ad slot without
 * repeated lookups. The static inflate is the only way in. It inflates a fresh tree, the private
 * constructor resolves every field from it with findViewById, and getRoot hands that tree back for
 * the caller to show. Nothing changes after construction: every field is final, and a field whose
 * id is absent from the inflated tree is left null by findViewById.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.rb0;
import com.tools.text.curvetextonphoto.R;

import codes.side.andcolorpicker.alpha.HSLAlphaColorPickerSeekBar;
import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar;

/** The views of activity_frames_editor: the framed photo (mainFrameLayout) and its tools. */
public final class ActivityFramesEditorBinding {
    /**
     * The inflated top view, kept private and reachable only through getRoot.
     */
    private final View root;
    public final rb0 toolbar;
    public final ConstraintLayout mainFrameLayout;
    public final FrameLayout seekPanel;
    public final ImageView zoomImage;
    public final ImageView frameImage;
    public final ImageView shadowIcon;
    public final ImageView tBgIV;
    public final ImageView tTextIV;
    public final ImageView tStickerIV;
    public final FrameLayout loadingAnimation;
    public final ImageView loadingIcon;
    public final RecyclerView framesRecycler;
    public final TextView tabFlip;
    public final TextView tabColor;
    public final LinearLayout flipLay;
    public final ImageView cardPanel;
    public final ImageView bottomPanel;
    public final TextView rotationText;
    public final SeekBar frameRotationSeekBar;
    public final TextView opacityLabel;
    public final SeekBar opacitySeekBar;
    public final SeekBar strokeSeekBar;
    public final RecyclerView filtersRecycler;
    public final LinearLayout colorLay;
    public final ImageView strokeIcon;
    public final HSLColorPickerSeekBar hueSeekBar;
    public final HSLColorPickerSeekBar lightnessColorPickerSeekBar;
    public final HSLAlphaColorPickerSeekBar alphaColorPickerSeekBar;
    public final TextView shadowLabel;
    public final SeekBar shadowSeekBar;
    public final FrameLayout mFLAds;
    public final ShimmerFrameLayout shimmerViewContainer;
    public final View shadowViewUp;
    public final View shadowView;

    private ActivityFramesEditorBinding(View root) {
        this.root = root;
        // Unlike the other fields, toolbar holds whatever rb0.a returns for the found toolbar
        // view, not the view itself.
        toolbar = rb0.a(root.findViewById(R.id.toolbar));
        mainFrameLayout = root.findViewById(R.id.mainFrameLayout);
        seekPanel = root.findViewById(R.id.seekPanel);
        zoomImage = root.findViewById(R.id.zoomImage);
        // The frame picture is one view; the rotation slider names it frameImage.
        frameImage = root.findViewById(R.id.shadowIcon);
        // This uses the same id as frameImage, so both fields hold one ImageView, and a rotation
        // or image set through frameImage is exactly what shadowIcon shows.
        shadowIcon = root.findViewById(R.id.shadowIcon);
        tBgIV = root.findViewById(R.id.tBgIV);
        tTextIV = root.findViewById(R.id.tTextIV);
        tStickerIV = root.findViewById(R.id.tStickerIV);
        loadingAnimation = root.findViewById(R.id.loadingAnimation);
        loadingIcon = root.findViewById(R.id.loadingIcon);
        framesRecycler = root.findViewById(R.id.framesRecycler);
        tabFlip = root.findViewById(R.id.tabFlip);
        tabColor = root.findViewById(R.id.tabColor);
        flipLay = root.findViewById(R.id.flipLay);
        cardPanel = root.findViewById(R.id.cardPanel);
        bottomPanel = root.findViewById(R.id.bottomPanel);
        rotationText = root.findViewById(R.id.rotationText);
        frameRotationSeekBar = root.findViewById(R.id.frameRotationSeekBar);
        opacityLabel = root.findViewById(R.id.opacityLabel);
        opacitySeekBar = root.findViewById(R.id.opacitySeekBar);
        strokeSeekBar = root.findViewById(R.id.strokeSeekBar);
        filtersRecycler = root.findViewById(R.id.filtersRecycler);
        colorLay = root.findViewById(R.id.colorLay);
        strokeIcon = root.findViewById(R.id.strokeIcon);
        hueSeekBar = root.findViewById(R.id.hueSeekBar);
        lightnessColorPickerSeekBar = root.findViewById(R.id.lightnessColorPickerSeekBar);
        alphaColorPickerSeekBar = root.findViewById(R.id.alphaColorPickerSeekBar);
        shadowLabel = root.findViewById(R.id.shadowLabel);
        shadowSeekBar = root.findViewById(R.id.shadowSeekBar);
        mFLAds = root.findViewById(R.id.mFLAds);
        // The field is camelCase but its id is the snake_case shimmer_view_container, so search by
        // that id when editing the layout.
        shimmerViewContainer = root.findViewById(R.id.shimmer_view_container);
        shadowViewUp = root.findViewById(R.id.shadowViewUp);
        shadowView = root.findViewById(R.id.shadowView);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityFramesEditorBinding inflate(LayoutInflater inflater) {
        // With a null parent the root element's layout_ attributes have nothing to resolve
        // against, and attachToRoot false leaves the tree detached, so the caller must attach
        // getRoot() itself. Each call builds a new, independent tree and binding.
        return new ActivityFramesEditorBinding(inflater.inflate(R.layout.activity_frames_editor, null, false));
    }
}
