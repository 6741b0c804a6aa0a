/*
 * Applies a colour chosen in a custom colour bottom sheet for SpiralActivity (kind 0) or
 * DripEditorActivity (any other kind). The FirstClickFlag object is shared with the code that
 * built the listener, so its value persists across results. While it is false, a result only
 * updates the sheet. Once it is true, each result also recolours the activity. Both branches end
 * by setting the flag and refreshing the sheet's swatch and hex label.
 */
package app.actions;

import app.tasks.callbacks.ResultListener;
import app.colorpicker.ColorItem;

import com.tools.text.curvetextonphoto.activity.AdsActivity;
import com.tools.text.curvetextonphoto.activity.SpiralActivity;
import com.tools.text.curvetextonphoto.activity.editor.DripEditorActivity;

import app.databinding.CustomColorDropBottomSheetBinding;
import app.databinding.DripEditorBinding;

import runtime.FirstClickFlag;
import kotlin.jvm.internal.Intrinsics;

public final class ColorSelectListener implements ResultListener {

  public final FirstClickFlag firstClick;
  public final AdsActivity activity;
  public final CustomColorDropBottomSheetBinding view;
  public final int kind;

  public ColorSelectListener(
      FirstClickFlag firstClick,
      AdsActivity activity,
      CustomColorDropBottomSheetBinding view,
      int kind) {
    this.kind = kind;
    this.firstClick = firstClick;
    this.activity = activity;
    this.view = view;
  }

  @Override
  public final void onResult(ColorItem colorItem) {
    int kind = this.kind;
    CustomColorDropBottomSheetBinding view = this.view;
    FirstClickFlag firstClick = this.firstClick;
    AdsActivity activity = this.activity;
    switch (kind) {
      case 0:
        {
          SpiralActivity spiralActivity = (SpiralActivity) activity;
          Intrinsics.checkNotNullParameter(firstClick, "$firstClick");
          Intrinsics.checkNotNullParameter(spiralActivity, "this$0");
          Intrinsics.checkNotNullParameter(view, "$view");
          // The first pick only updates the preview; later picks also recolour the background
          if (firstClick.value) {
            // The image is cleared to transparent first so the background colour set next is not
            // covered by the previous image.
            spiralActivity.getBackgroundImageView().setImageResource(android.R.color.transparent);
            spiralActivity.getBackgroundImageView().setBackgroundColor(colorItem.color);
          }
          // Set after the check, so the result that turns the flag from false to true does not
          // itself recolour the background.
          firstClick.value = true;
          int color = colorItem.color;
          view.colorCodeImage.setColorFilter(color);
          // The hex label gets a leading #; a hexCode of FF0000 is shown as #FF0000.
          String hex = "#" + colorItem.hexCode;
          view.colorCodeText.setText(hex);
          return;
        }
      default:
        {
          DripEditorActivity dripActivity = (DripEditorActivity) activity;
          Intrinsics.checkNotNullParameter(firstClick, "$firstClick");
          Intrinsics.checkNotNullParameter(dripActivity, "this$0");
          Intrinsics.checkNotNullParameter(view, "$view");
          // Same flag rule as kind 0, but three views change here: the background view and editor
          // background take the colour, and colorFilterImage is tinted with it.
          if (firstClick.value) {
            DripEditorBinding dripEditorBinding = dripActivity.binding;
            if (dripEditorBinding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            int color = colorItem.color;
            dripEditorBinding.backgroundView.setBackgroundColor(color);
            DripEditorBinding dripEditorBinding1 = dripActivity.binding;
            if (dripEditorBinding1 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            int color2 = colorItem.color;
            dripEditorBinding1.editorBackground.setBackgroundColor(color2);
            DripEditorBinding dripEditorBinding2 = dripActivity.binding;
            if (dripEditorBinding2 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            dripEditorBinding2.colorFilterImage.setColorFilter(color2);
          }
          // As in kind 0, flipping the flag after the check means only later results reach the
          // editor views.
          firstClick.value = true;
          int color = colorItem.color;
          view.colorCodeImage.setColorFilter(color);
          String hex = "#" + colorItem.hexCode;
          view.colorCodeText.setText(hex);
          return;
        }
    }
  }
}
