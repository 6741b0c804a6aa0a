package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for hashtag item bindings, holding the dialog layout and its tag text.
 */
public abstract class HashTagBaseBinding extends ViewDataBinding {

    public static final int NONE;

    public final ConstraintLayout mLLHashTagBottomDialog;

    public final TextView mTVHashTag;

    static {
        NONE = 0;
    }

    public HashTagBaseBinding(Object _bindingComponent, View _root, ConstraintLayout mLLHashTagBottomDialog, TextView mTVHashTag) {
        // 0 declares no observable local fields.
        super(_bindingComponent, _root, 0);
        this.mLLHashTagBottomDialog = mLLHashTagBottomDialog;
        this.mTVHashTag = mTVHashTag;
    }
}
