package app.tasks.callbacks;

import app.colorpicker.ColorItem;

import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

/**
 * Makes a {@link ResultListener} a colour listener of the palette's ColorPickerView: each picked
 * colour is handed on as a {@link ColorItem}.
 */
public interface BaseListener extends ColorEnvelopeListener {

    @Override
    default void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
        ((ResultListener) this).onResult(new ColorItem(envelope.getColor(), envelope.getHexCode()));
    }
}
