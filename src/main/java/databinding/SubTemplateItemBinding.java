/*
 * Inflates one template tile and verifies its two image children before wrapping them; the tile's
 * root is exposed both as linearTextBorder and through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.tools.text.curvetextonphoto.R;

/** View binding of item_sub_template: one template picture with its selection mark. */
public final class SubTemplateItemBinding {
    public final ConstraintLayout linearTextBorder;
    public final ImageView templateImage;
    public final ImageView selectionImage;

    private SubTemplateItemBinding(ConstraintLayout linearTextBorder, ImageView templateImage, ImageView selectionImage) {
        this.linearTextBorder = linearTextBorder;
        this.templateImage = templateImage;
        this.selectionImage = selectionImage;
    }

    public ConstraintLayout getRoot() {
        return linearTextBorder;
    }

    public static SubTemplateItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false gives the tile the parent's layout params
        // while leaving attachment to the flag; a RecyclerView row must be inflated this way,
        // since the recycler attaches rows itself.
        View rootView = inflater.inflate(R.layout.item_sub_template, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id = R.id.templateImage;
        ImageView templateImage = ViewBindings.findChildViewById(rootView, id);
        if (templateImage != null) {
            id = R.id.selectionImage;
            ImageView selectionImage = ViewBindings.findChildViewById(rootView, id);
            if (selectionImage != null) {
                return new SubTemplateItemBinding((ConstraintLayout) rootView, templateImage, selectionImage);
            }
        }
        // id still holds the failing lookup, so the message names templateImage or selectionImage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
