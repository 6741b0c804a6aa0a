/*
 * Abstract data-binding base for the single_hashtag layout. It holds the dialog layout and the
 * hashtag text view, each under two field names that point at the same object. Its static inflate
 * returns whatever concrete binding DataBindingUtil builds for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.text.curvetextonphoto.R;

public abstract class HashTagBaseBinding extends ViewDataBinding {

    public static final int NONE;

    public final ConstraintLayout mLLHashTagBottomDialog;

    public final TextView mTVHashTag;

    /** mLLHashTagBottomDialog under the name the adapter uses. */
    public final ConstraintLayout linearTextBorder;

    /** mTVHashTag under the name the adapter uses. */
    public final TextView hashTagText;

    static {
        NONE = 0;
    }

    public HashTagBaseBinding(Object _bindingComponent, View _root, ConstraintLayout mLLHashTagBottomDialog, TextView mTVHashTag) {
        // Zero observable local fields.
        super(_bindingComponent, _root, 0);
        this.mLLHashTagBottomDialog = mLLHashTagBottomDialog;
        this.mTVHashTag = mTVHashTag;
        // The aliases share one view, so a change made through linearTextBorder is seen through
        // mLLHashTagBottomDialog and the other way round.
        this.linearTextBorder = mLLHashTagBottomDialog;
        this.hashTagText = mTVHashTag;
    }

    /** Inflates single_hashtag. */
    public static HashTagBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.single_hashtag, parent, attachToParent);
    }
}
