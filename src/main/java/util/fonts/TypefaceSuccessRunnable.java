package util.fonts;

import android.graphics.Typeface;

import fontsupport.TypefaceRequestCallback;

import resources.ResourceHelper;

import typeface.TypefaceHelper;

public final class TypefaceSuccessRunnable implements Runnable {
    public final TypefaceRequestCallback callback;
    public final Typeface typeface;

    public TypefaceSuccessRunnable(TypefaceRequestCallback callback, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        // Assumes callback is a TypefaceHelper.CallbackAdapter; another type throws
        // ClassCastException. A null fontCallback drops the typeface.
        ResourceHelper.FontLoadCallback fontCallback = ((TypefaceHelper.CallbackAdapter) callback).fontCallback;
        if (fontCallback != null) {
            fontCallback.onFontLoaded(typeface);
        }
    }
}
