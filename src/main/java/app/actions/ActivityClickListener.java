/*
 * Routes clicks from SpiralActivity to one of two actions keyed by an int fixed at construction.
 * The listener keeps no state besides the activity reference and that int.
 */
package app.actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppUtilsKt;

import com.tools.text.curvetextonphoto.activity.SpiralActivity;
import com.tools.text.curvetextonphoto.activity.PaletteImagePickAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener for two SpiralActivity buttons. Kind 0 shows the colour list. Any other kind
 * requests storage permission and passes PaletteImagePickAction as the callback.
 */
public final class ActivityClickListener implements View.OnClickListener {

  public final SpiralActivity activity;
  /**
   * Any value other than 0, not just 1, selects the permission branch.
   */
  public final int kind;

  public ActivityClickListener(SpiralActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    int kind = this.kind;
    SpiralActivity activity = this.activity;
    switch (kind) {
      case 0:
        {
          Intrinsics.checkNotNullParameter(activity, "this$0");
          RecyclerView recyclerViewColor = activity.getBinding().recyclerViewColor;
          Intrinsics.checkNotNullExpressionValue(recyclerViewColor, "recyclerViewColor");
          activity.showRecyclerViews(recyclerViewColor);
          return;
        }
      default:
        {
          Intrinsics.checkNotNullParameter(activity, "this$0");
          // The permission request and the pick action both receive the same activity held by this
          // listener.
          AppUtilsKt.requestStoragePermission(activity, new PaletteImagePickAction(activity));
          return;
        }
    }
  }
}
