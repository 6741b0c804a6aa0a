/*
 * Holds a list row's three non-null child views: an icon image, a badge image and a text label.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ListItemBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView label;

  /**
   * Callers must pass views already found in the row; nothing is looked up or checked here.
   */
  public ListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView badge, @NonNull TextView label) {
    this.icon = icon;
    this.badge = badge;
    this.label = label;
  }

}
