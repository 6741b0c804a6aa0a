package util.fonts;

import fontsupport.TypefaceRequestCallback;

import resources.ResourceHelper;

import typeface.TypefaceHelper;

public final class FontFailureRunnable implements Runnable {
    public final TypefaceRequestCallback callback;
    public final int resultCode;

    public FontFailureRunnable(TypefaceRequestCallback callback, int resultCode) {
        this.callback = callback;
        this.resultCode = resultCode;
    }

    @Override
    public final void run() {
        // Same cast as on success. With a null fontCallback the failure code is not reported.
        ResourceHelper.FontLoadCallback fontCallback = ((TypefaceHelper.CallbackAdapter) callback).fontCallback;
        if (fontCallback != null) {
            fontCallback.onFontFailed(resultCode);
        }
    }
}
