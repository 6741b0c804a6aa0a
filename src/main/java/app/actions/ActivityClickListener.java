package app.actions;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppUtilsKt;

import com.tools.text.curvetextonphoto.activity.SpiralActivity;
import com.tools.text.curvetextonphoto.activity.PaletteImagePickAction;

import runtime.NullChecks;

/**
 * One listener for two SpiralActivity buttons. Kind 0 shows the colour list. Any other kind
 * requests storage permission and passes PaletteImagePickAction as the callback.
 */
public final class ActivityClickListener implements View.OnClickListener {

  public final SpiralActivity activity;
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
          ImageView previousImageView = SpiralActivity.previousImageView;
          NullChecks.checkParameterIsNotNull(activity, "this$0");
          RecyclerView recyclerViewColor = activity.getBinding().recyclerViewColor;
          NullChecks.checkNotNullExpressionValue(recyclerViewColor, "recyclerViewColor");
          activity.showRecyclerViews(recyclerViewColor);
          return;
        }
      default:
        {
          ImageView previousImageView = SpiralActivity.previousImageView;
          NullChecks.checkParameterIsNotNull(activity, "this$0");
          AppUtilsKt.requestStoragePermission(activity, new PaletteImagePickAction(activity));
          return;
        }
    }
  }
}
