package util.fonts;

import java.util.ArrayList;

import functional.ValueConsumer;

import util.fonts.FontRequestWorker.FontResult;

/**
 * Dispatches a typeface loading result to the callbacks waiting on the same key.
 */
public final class FontLoadDispatcher implements ValueConsumer<FontResult> {
    public final String cacheKey;

    public FontLoadDispatcher(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    @Override
    public final void accept(FontResult result) {
        final ArrayList<ValueConsumer<FontResult>> callbacks;
        // The waiting list is taken and removed under lock, then run outside it, so callbacks
        // never hold lock.
        synchronized (FontRequestWorker.lock) {
            callbacks = FontRequestWorker.pendingRequests.getOrDefault(cacheKey, null);
            // With no entry for the key, the result is delivered to no one.
            if (callbacks == null) return;
            FontRequestWorker.pendingRequests.remove(cacheKey);
        }
        // Every callback queued for this key gets the same result, once.
        for (int i = 0; i < callbacks.size(); i++) {
            callbacks.get(i).accept(result);
        }
    }
}
