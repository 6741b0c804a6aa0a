/*
 * Looks up the views of the erase screen's layout by id and keeps them as final fields. inflate
 * builds the view tree without a parent and hands it to the constructor, which runs every lookup
 * once against that tree. Each second-name field is assigned from its first field, so both fields
 * hold one and the same view object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tools.text.curvetextonphoto.R;

/**
 * The views of activity_erase. Second names of the same views: undoButton/redoButton,
 * offsetSeekBar (brush offset), brushSizeSeekBar (size), radiusSeekBar (threshold),
 * eraseContainer (mainRel).
 */
public final class ActivityEraseBinding {
    /**
     * The inflated top view of the layout. Every other field is found beneath it, and getRoot
     * returns it.
     */
    private final View root;
    public final View vStatus;
    public final ImageView imageViewUndo;
    public final ImageView undoButton;
    public final ImageView imageViewRedo;
    public final ImageView redoButton;
    public final ImageView imageViewCutInSide;
    public final ImageView imageViewCutOutSide;
    public final SeekBar seekBarBrushOffset;
    public final SeekBar offsetSeekBar;
    /**
     * sbOffset and seekBarExtractOffset have their own ids, so they are separate views from
     * seekBarBrushOffset and offsetSeekBar.
     */
    public final SeekBar sbOffset;
    public final SeekBar seekBarExtractOffset;
    public final SeekBar sbSize;
    public final SeekBar brushSizeSeekBar;
    public final SeekBar seekBarThreshold;
    public final SeekBar radiusSeekBar;
    public final ImageView ivClose;
    public final ImageView ivDone;
    public final ImageView ivChange;
    public final RelativeLayout mainRel;
    public final RelativeLayout eraseContainer;
    public final ImageView backgroundImage;
    public final RecyclerView rvOptions;
    public final LinearLayout linearLayoutEraser;
    public final LinearLayout linearLayoutAuto;
    public final LinearLayout layLassoCut;
    public final FrameLayout mFLAds;
    public final ShimmerFrameLayout shimmerViewContainer;
    public final View shadowViewUp;
    public final View shadowView;

    /**
     * Each findViewById searches only this root's hierarchy. An id that the inflated layout does
     * not contain leaves its field null, and so does any second name copied from that field.
     */
    private ActivityEraseBinding(View root) {
        this.root = root;
        vStatus = root.findViewById(R.id.vStatus);
        imageViewUndo = root.findViewById(R.id.imageViewUndo);
        // The second name is assigned after the lookup, so it holds the found view rather than
        // null. A listener, icon or alpha set through undoButton therefore changes the same
        // ImageView as imageViewUndo.
        undoButton = imageViewUndo;
        imageViewRedo = root.findViewById(R.id.imageViewRedo);
        redoButton = imageViewRedo;
        imageViewCutInSide = root.findViewById(R.id.imageViewCutInSide);
        imageViewCutOutSide = root.findViewById(R.id.imageViewCutOutSide);
        seekBarBrushOffset = root.findViewById(R.id.seekBarBrushOffset);
        offsetSeekBar = seekBarBrushOffset;
        sbOffset = root.findViewById(R.id.sbOffset);
        seekBarExtractOffset = root.findViewById(R.id.seekBarExtractOffset);
        sbSize = root.findViewById(R.id.sbSize);
        brushSizeSeekBar = sbSize;
        seekBarThreshold = root.findViewById(R.id.seekBarThreshold);
        radiusSeekBar = seekBarThreshold;
        ivClose = root.findViewById(R.id.ivClose);
        ivDone = root.findViewById(R.id.ivDone);
        ivChange = root.findViewById(R.id.ivChange);
        mainRel = root.findViewById(R.id.mainRel);
        eraseContainer = mainRel;
        backgroundImage = root.findViewById(R.id.backgroundImage);
        rvOptions = root.findViewById(R.id.rvOptions);
        linearLayoutEraser = root.findViewById(R.id.linearLayoutEraser);
        linearLayoutAuto = root.findViewById(R.id.linearLayoutAuto);
        layLassoCut = root.findViewById(R.id.layLassoCut);
        mFLAds = root.findViewById(R.id.mFLAds);
        // The field name differs from the layout id shimmer_view_container.
        shimmerViewContainer = root.findViewById(R.id.shimmer_view_container);
        shadowViewUp = root.findViewById(R.id.shadowViewUp);
        shadowView = root.findViewById(R.id.shadowView);
    }

    public View getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root is not added to any view group.
     * The caller must place getRoot() itself, for example with setContentView.
     */
    public static ActivityEraseBinding inflate(LayoutInflater inflater) {
        return new ActivityEraseBinding(inflater.inflate(R.layout.activity_erase, null, false));
    }
}
