/*
 * Builds the search screen binding in two steps: inflate creates the view tree, and bind checks
 * five required children in order and wraps them. The one-argument inflate is the detached form,
 * leaving the caller to attach the root. A failed lookup throws with the resource name of the id
 * still held in the id variable.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.obtenor.library.ui.multisearchviewlib.MultiSearchView;
import com.tools.text.curvetextonphoto.R;

/** View binding of activity_search (the stock photo search screen). */
public final class SearchBinding {
    public final ConstraintLayout root;
    public final ImageView ivBack;
    public final MultiSearchView multiSearchView;
    public final RecyclerView rvImages;
    public final TextView statusText;
    public final ProgressBar progressBar;

    private SearchBinding(ConstraintLayout root, ImageView ivBack, MultiSearchView multiSearchView,
            RecyclerView rvImages, TextView statusText, ProgressBar progressBar) {
        this.root = root;
        this.ivBack = ivBack;
        this.multiSearchView = multiSearchView;
        this.rvImages = rvImages;
        this.statusText = statusText;
        this.progressBar = progressBar;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static SearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation passes false and attaches by hand afterwards, so a given parent still supplies
        // layout params while attachment follows attachToParent alone. With attachToParent true,
        // parent must be non-null or addView throws a NullPointerException.
        View view = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Works on any view whose tree holds these ids, but the root is cast to ConstraintLayout, so
     * another root type throws ClassCastException after all lookups pass.
     */
    public static SearchBinding bind(View rootView) {
        int id = R.id.ivBack;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack != null) {
            id = R.id.multiSearchView;
            MultiSearchView multiSearchView = ViewBindings.findChildViewById(rootView, id);
            if (multiSearchView != null) {
                id = R.id.rvImages;
                RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
                if (rvImages != null) {
                    id = R.id.statusText;
                    TextView statusText = ViewBindings.findChildViewById(rootView, id);
                    if (statusText != null) {
                        id = R.id.progressBar;
                        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                        if (progressBar != null) {
                            return new SearchBinding((ConstraintLayout) rootView, ivBack, multiSearchView, rvImages,
                                    statusText, progressBar);
                        }
                    }
                }
            }
        }
        // For example, a layout without progressBar passes the first four checks and fails here
        // naming progressBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
