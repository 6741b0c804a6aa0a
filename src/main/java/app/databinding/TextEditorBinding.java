/*
 * Data binding base for the text editor's tool panel. Its constructor receives 29 already-found
 * views and stores each in a final field, copying 16 of them into a second field under another
 * name. There is no inflate here, so instances come only from a subclass that calls this
 * constructor. The cl… panel fields and shadowView have a single name; the lists, colour seek
 * bars, sliders and the root layout have two.
 */
package app.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rtugeek.android.colorseekbar.ColorSeekBar;

/**
 * Binding of text_editor_fragment, the text editor's tool panel: the tool strip, one sub-panel per
 * tool inside clSubTools, and their lists and sliders. Each view is reachable under its id name
 * and under the name the editor code uses (same object).
 */
public abstract class TextEditorBinding extends ViewDataBinding {
    public final ConstraintLayout clBlur;
    public final ConstraintLayout clColor;
    public final ConstraintLayout clFilters;
    public final ConstraintLayout clFonts;
    public final ConstraintLayout clGlow;
    public final ConstraintLayout clGradient;
    public final ConstraintLayout clOverlay;
    public final ConstraintLayout clPattern;
    public final ConstraintLayout clShapes;
    public final ConstraintLayout clSize;
    public final ConstraintLayout clSpacing;
    public final ConstraintLayout clSubTools;
    public final RecyclerView colorSelection;
    public final RecyclerView colorRecycler;
    public final RecyclerView filterSelectorRecyclerView;
    public final RecyclerView filterRecycler;
    public final RecyclerView fontSelectorRecyclerView;
    public final RecyclerView fontsRecycler;
    public final RecyclerView glowSelection;
    public final RecyclerView styleRecycler;
    public final ConstraintLayout mCLTextEditor;
    public final ConstraintLayout rootLayout;
    public final ColorSeekBar mColorSeekBar1;
    public final ColorSeekBar firstColorPicker;
    public final ColorSeekBar mColorSeekBar2;
    public final ColorSeekBar secondColorPicker;
    public final RecyclerView overlaySelection;
    public final RecyclerView galleryRecycler;
    public final RecyclerView patternSelection;
    public final RecyclerView patternRecycler;
    public final SeekBar seekBlur;
    public final SeekBar filterSeekBar;
    public final SeekBar seekGlow;
    public final SeekBar glowSeekBar;
    public final SeekBar seekOverlay;
    public final SeekBar alphaSeekBar;
    public final SeekBar seekSize;
    public final SeekBar sizeSeekBar;
    public final SeekBar seekSpacing;
    public final SeekBar spacingSeekBar;
    public final View shadowView;
    public final RecyclerView shapeSelectorRecyclerView;
    public final RecyclerView effectRecycler;
    public final RecyclerView toolsSelectorRecyclerView;
    public final RecyclerView toolsRecycler;

    /**
     * Argument order must match this parameter list exactly. Many neighbouring parameters share a
     * type, so a swapped pair of RecyclerViews or SeekBars still compiles but binds the wrong
     * views.
     */
    protected TextEditorBinding(Object bindingComponent, View root,
            ConstraintLayout clBlur, ConstraintLayout clColor, ConstraintLayout clFilters,
            ConstraintLayout clFonts, ConstraintLayout clGlow, ConstraintLayout clGradient,
            ConstraintLayout clOverlay, ConstraintLayout clPattern, ConstraintLayout clShapes,
            ConstraintLayout clSize, ConstraintLayout clSpacing, ConstraintLayout clSubTools,
            RecyclerView colorSelection, RecyclerView filterSelectorRecyclerView,
            RecyclerView fontSelectorRecyclerView, RecyclerView glowSelection,
            ConstraintLayout mCLTextEditor, ColorSeekBar mColorSeekBar1, ColorSeekBar mColorSeekBar2,
            RecyclerView overlaySelection, RecyclerView patternSelection, SeekBar seekBlur,
            SeekBar seekGlow, SeekBar seekOverlay, SeekBar seekSize, SeekBar seekSpacing,
            View shadowView, RecyclerView shapeSelectorRecyclerView,
            RecyclerView toolsSelectorRecyclerView) {
        // The 0 is the count of observable local fields, so no observable data is tracked.
        super(bindingComponent, root, 0);
        this.clBlur = clBlur;
        this.clColor = clColor;
        this.clFilters = clFilters;
        this.clFonts = clFonts;
        this.clGlow = clGlow;
        this.clGradient = clGradient;
        this.clOverlay = clOverlay;
        this.clPattern = clPattern;
        this.clShapes = clShapes;
        this.clSize = clSize;
        this.clSpacing = clSpacing;
        this.clSubTools = clSubTools;
        this.colorSelection = colorSelection;
        this.colorRecycler = colorSelection;
        this.filterSelectorRecyclerView = filterSelectorRecyclerView;
        // filterRecycler is the filter list; this is separate from the blur slider that
        // filterSeekBar names.
        this.filterRecycler = filterSelectorRecyclerView;
        this.fontSelectorRecyclerView = fontSelectorRecyclerView;
        this.fontsRecycler = fontSelectorRecyclerView;
        this.glowSelection = glowSelection;
        // styleRecycler holds the glow list glowSelection, not a separate style list.
        this.styleRecycler = glowSelection;
        this.mCLTextEditor = mCLTextEditor;
        // rootLayout is mCLTextEditor, which is passed in separately from the root View given to
        // super.
        this.rootLayout = mCLTextEditor;
        this.mColorSeekBar1 = mColorSeekBar1;
        // firstColorPicker and secondColorPicker follow the two ColorSeekBars in order:
        // mColorSeekBar1, then mColorSeekBar2.
        this.firstColorPicker = mColorSeekBar1;
        this.mColorSeekBar2 = mColorSeekBar2;
        this.secondColorPicker = mColorSeekBar2;
        this.overlaySelection = overlaySelection;
        // galleryRecycler is the overlay list overlaySelection.
        this.galleryRecycler = overlaySelection;
        this.patternSelection = patternSelection;
        this.patternRecycler = patternSelection;
        this.seekBlur = seekBlur;
        // filterSeekBar is seekBlur, the blur slider, so setting a listener through either name
        // replaces the one set through the other.
        this.filterSeekBar = seekBlur;
        this.seekGlow = seekGlow;
        this.glowSeekBar = seekGlow;
        this.seekOverlay = seekOverlay;
        // alphaSeekBar is the overlay slider seekOverlay.
        this.alphaSeekBar = seekOverlay;
        this.seekSize = seekSize;
        this.sizeSeekBar = seekSize;
        this.seekSpacing = seekSpacing;
        this.spacingSeekBar = seekSpacing;
        // shadowView is the only plain View here and has no alias.
        this.shadowView = shadowView;
        this.shapeSelectorRecyclerView = shapeSelectorRecyclerView;
        // effectRecycler is the shape list shapeSelectorRecyclerView.
        this.effectRecycler = shapeSelectorRecyclerView;
        this.toolsSelectorRecyclerView = toolsSelectorRecyclerView;
        this.toolsRecycler = toolsSelectorRecyclerView;
    }

    /**
     * This method is abstract and takes no parameters; every concrete subclass must implement it,
     * and nothing in this class calls it.
     */
    public abstract void setViewModel();
}
