/*
 * Inflates the saved-image viewer and checks five required children in order, building the binding
 * only when all exist. Lookup stops at the first missing view and the exception names it, because
 * id is updated before each search.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.tools.text.curvetextonphoto.R;

/**
 * View binding of activity_view (the saved-image viewer): targetView is sized to the picture's
 * ratio inside rootLayout and holds photoView.
 */
public final class ViewImageBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Typed as a plain View, so any view class in the layout satisfies it; only its id is checked.
     */
    public final View targetView;
    public final ImageView photoView;
    public final ImageView ivShare;
    public final ImageView ivHome;
    public final ImageView ivClose;

    private ViewImageBinding(ConstraintLayout rootLayout, View targetView, ImageView photoView, ImageView ivShare,
            ImageView ivHome, ImageView ivClose) {
        this.rootLayout = rootLayout;
        this.targetView = targetView;
        this.photoView = photoView;
        this.ivShare = ivShare;
        this.ivHome = ivHome;
        this.ivClose = ivClose;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static ViewImageBinding inflate(LayoutInflater inflater) {
        // Detached inflation: the root's layout params are not resolved against a parent, and the
        // caller must attach the root, for example with setContentView.
        View rootView = inflater.inflate(R.layout.activity_view, null, false);
        int id = R.id.targetView;
        View targetView = ViewBindings.findChildViewById(rootView, id);
        if (targetView != null) {
            id = R.id.photoView;
            ImageView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView != null) {
                id = R.id.ivShare;
                ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
                if (ivShare != null) {
                    id = R.id.ivHome;
                    ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
                    if (ivHome != null) {
                        id = R.id.ivClose;
                        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
                        if (ivClose != null) {
                            // The cast needs the layout's top element to be a ConstraintLayout;
                            // otherwise a ClassCastException is thrown even though every child was
                            // found.
                            return new ViewImageBinding((ConstraintLayout) rootView, targetView, photoView, ivShare,
                                    ivHome, ivClose);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
