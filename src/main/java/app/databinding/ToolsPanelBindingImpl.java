/*
 * Concrete binding for a panel of sub-tool containers, seek bars and selector lists, whose 29
 * views arrive through the constructor and pass straight to the superclass. A dirty-flag word
 * guarded by the instance lock is set by invalidateAll, reported by hasPendingBindings and cleared
 * by executeBindings, which applies no values. setVariable accepts a view model under a single
 * variable id but binds nothing from it, and onFieldChange never reacts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.tools.text.curvetextonphoto.R;

import me.EffectViewModel;

public final class ToolsPanelBindingImpl extends TextEditorBinding {

    /**
     * Assigns 36 layout ids the slots 1 to 36 in panel order, with each sub-tool container just
     * before its own controls; for example, clSize is 2, its label textView 3 and seekSize 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clSubTools, 1);
        sViewsWithIds.put(R.id.clSize, 2);
        // textView has a slot here but no constructor parameter, and so do textSpacing, imgBlur,
        // txtColor1, txtColor2, txtGlow and txtOverlay.
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.seekSize, 4);
        sViewsWithIds.put(R.id.clSpacing, 5);
        sViewsWithIds.put(R.id.textSpacing, 6);
        sViewsWithIds.put(R.id.seekSpacing, 7);
        sViewsWithIds.put(R.id.clBlur, 8);
        sViewsWithIds.put(R.id.imgBlur, 9);
        sViewsWithIds.put(R.id.seekBlur, 10);
        sViewsWithIds.put(R.id.clGradient, 11);
        sViewsWithIds.put(R.id.txtColor1, 12);
        sViewsWithIds.put(R.id.mColorSeekBar1, 13);
        sViewsWithIds.put(R.id.txtColor2, 14);
        sViewsWithIds.put(R.id.mColorSeekBar2, 15);
        sViewsWithIds.put(R.id.clPattern, 16);
        sViewsWithIds.put(R.id.patternSelection, 17);
        sViewsWithIds.put(R.id.clColor, 18);
        sViewsWithIds.put(R.id.colorSelection, 19);
        sViewsWithIds.put(R.id.clFonts, 20);
        sViewsWithIds.put(R.id.fontSelectorRecyclerView, 21);
        sViewsWithIds.put(R.id.clGlow, 22);
        sViewsWithIds.put(R.id.txtGlow, 23);
        sViewsWithIds.put(R.id.seekGlow, 24);
        sViewsWithIds.put(R.id.glowSelection, 25);
        sViewsWithIds.put(R.id.clOverlay, 26);
        sViewsWithIds.put(R.id.txtOverlay, 27);
        sViewsWithIds.put(R.id.seekOverlay, 28);
        sViewsWithIds.put(R.id.overlaySelection, 29);
        sViewsWithIds.put(R.id.clFilters, 30);
        sViewsWithIds.put(R.id.filterSelectorRecyclerView, 31);
        sViewsWithIds.put(R.id.clShapes, 32);
        sViewsWithIds.put(R.id.shapeSelectorRecyclerView, 33);
        sViewsWithIds.put(R.id.shadowView, 34);
        sViewsWithIds.put(R.id.mCLTextEditor, 35);
        sViewsWithIds.put(R.id.toolsSelectorRecyclerView, 36);
    }

    /**
     * Starts at 0, so hasPendingBindings returns false until invalidateAll first sets it.
     */
    public long mDirtyFlags;

    /**
     * Takes the 29 panel views already resolved by the caller and forwards them unchanged, in the
     * same order, to the superclass. Several neighbouring parameters share a type, so a swapped
     * argument still compiles.
     */
    public ToolsPanelBindingImpl(Object bindingComponent, View root
            , ConstraintLayout clBlur
            , ConstraintLayout clColor
            , ConstraintLayout clFilters
            , ConstraintLayout clFonts
            , ConstraintLayout clGlow
            , ConstraintLayout clGradient
            , ConstraintLayout clOverlay
            , ConstraintLayout clPattern
            , ConstraintLayout clShapes
            , ConstraintLayout clSize
            , ConstraintLayout clSpacing
            , ConstraintLayout clSubTools
            , RecyclerView colorSelection
            , RecyclerView filterSelectorRecyclerView
            , RecyclerView fontSelectorRecyclerView
            , RecyclerView glowSelection
            , ConstraintLayout mCLTextEditor
            , ColorSeekBar mColorSeekBar1
            , ColorSeekBar mColorSeekBar2
            , RecyclerView overlaySelection
            , RecyclerView patternSelection
            , SeekBar seekBlur
            , SeekBar seekGlow
            , SeekBar seekOverlay
            , SeekBar seekSize
            , SeekBar seekSpacing
            , View shadowView
            , RecyclerView shapeSelectorRecyclerView
            , RecyclerView toolsSelectorRecyclerView
            ) {
        super(bindingComponent, root
            , clBlur
            , clColor
            , clFilters
            , clFonts
            , clGlow
            , clGradient
            , clOverlay
            , clPattern
            , clShapes
            , clSize
            , clSpacing
            , clSubTools
            , colorSelection
            , filterSelectorRecyclerView
            , fontSelectorRecyclerView
            , glowSelection
            , mCLTextEditor
            , mColorSeekBar1
            , mColorSeekBar2
            , overlaySelection
            , patternSelection
            , seekBlur
            , seekGlow
            , seekOverlay
            , seekSize
            , seekSpacing
            , shadowView
            , shapeSelectorRecyclerView
            , toolsSelectorRecyclerView
            );
    }
    @Override
    public void executeBindings() {
        // Clears the flags without touching any view, since nothing in the layout reads bound
        // data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true; requestRebind then schedules
                // executeBindings, which resets it to 0.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false, so the caller knows this
        // layout has no such variable. The cast throws ClassCastException for a non-null value of
        // another type, while null passes.
        if (2 == variableId) {
            // Only the type is checked; this layout binds nothing from the view model.
            EffectViewModel viewModel = (EffectViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Overrides the superclass hook with an empty body, so calling it has no effect.
     */
    @Override
    public void setViewModel() {
    }

    /**
     * Returns false because no observable field is registered, so no change ever requests a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
