package app.listeners;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

/** A slider change listener that receives the slider untyped and the new value. */
public interface SliderValueListener extends Slider.OnChangeListener {

    void onValueChange(Object slider, float value);

    @Override
    default void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
        onValueChange((Object) slider, value);
    }
}
