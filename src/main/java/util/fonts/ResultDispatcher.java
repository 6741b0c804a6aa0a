package util.fonts;

import android.os.Handler;

import fontsupport.TypefaceRequestCallback;

import typeface.TypefaceHelper;

import util.fonts.FontRequestWorker.FontResult;

/**
 * Dispatches typeface load results to the provided callback on the correct thread.
 */
public final class ResultDispatcher {
    public final TypefaceRequestCallback callback;
    public final Handler handler;

    /**
     * Takes a CallbackAdapter, which the posted runnables cast the callback back to.
     */
    public ResultDispatcher(TypefaceHelper.CallbackAdapter callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    /**
     * Both outcomes are posted, never called inline, so callbacks run on the handler's thread
     * after dispatch returns.
     */
    public final void dispatch(FontResult result) {
        // A result code of 0 means the typeface was loaded
        if (result.resultCode == 0) {
            handler.post(new TypefaceSuccessRunnable(callback, result.typeface));
        } else {
            handler.post(new FontFailureRunnable(callback, result.resultCode));
        }
    }
}
