/*
 * Forwards each slider value change to the blend image in BlenderActivity, so moving the slider
 * directly sets that overlay's opacity.
 */
package app.actions;

import app.listeners.SliderValueListener;

import com.google.android.material.slider.Slider;
import com.tools.text.curvetextonphoto.activity.BlenderActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AlphaSliderListener implements SliderValueListener {

  public final BlenderActivity activity;

  public AlphaSliderListener(BlenderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onValueChange(Object sliderView, float alpha) {
    Slider slider = (Slider) sliderView;
    BlenderActivity blenderActivity = this.activity;
    Intrinsics.checkNotNullParameter(blenderActivity, "this$0");
    Intrinsics.checkNotNullParameter(slider, "slider");
    // The slider value is used unscaled as View alpha, where 0 is fully transparent and 1 fully
    // opaque.
    blenderActivity.getBinding().blendImageView.setAlpha(alpha);
  }
}
