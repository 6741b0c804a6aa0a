package app.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * rootView and rootLayout are both ConstraintLayouts and are told apart only by constructor
 * position.
 */
public final class StatusItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout rootLayout;

  public StatusItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.icon = icon;
    this.rootLayout = rootLayout;
  }
}
