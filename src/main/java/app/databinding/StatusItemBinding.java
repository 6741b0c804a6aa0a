/*
 * View binding for an already inflated item tree. bind looks up contentLayout and then icon under
 * the given root, breaking out of a labeled block at the first one missing so the code after it
 * can throw with that id's resource name. On success it casts the root and returns a binding that
 * stores it twice.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.tools.text.curvetextonphoto.R;

/**
 * rootView and rootLayout are both the layout's root (whose id is rootLayout); contentLayout is
 * the frame around the icon.
 */
public final class StatusItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed only as View, so layout-specific methods need a cast.
   */
  @NonNull
  public final View contentLayout;

  public StatusItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ConstraintLayout rootLayout, @NonNull View contentLayout) {
    this.rootView = rootView;
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
  }

  /** Binds an inflated single_frame_item; throws naming the first id the layout lacks. */
  @NonNull
  public static StatusItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      // The cast happens only after both lookups succeed, so a missing child is reported before
      // any type mismatch of the root.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      return new StatusItemBinding(rootLayout, icon, rootLayout, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
