package util.fonts;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Process;

import collection.BoundedCache;
import collection.KeyValueMap;

import functional.ValueConsumer;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import typeface.TypefaceHelper;

/**
 * Fetches typefaces from the font provider and caches them by key.
 */
public final class FontRequestWorker {
    private static final int BACKGROUND_THREAD_KEEP_ALIVE_DURATION_MS = 10000;
    /**
     * Typefaces are cached by request key; the cache is created with 16 as its bound.
     */
    public static final BoundedCache<String, Typeface> fetchTypeface = new BoundedCache<>(16);

    public static final ThreadPoolExecutor executor;

    public static final Object lock = new Object();
    public static final KeyValueMap<String, ArrayList<ValueConsumer<FontResult>>>
            pendingRequests = new KeyValueMap<>();

    static {
        PriorityThreadFactory factory =
                new PriorityThreadFactory();
        factory.threadName = "fonts-androidx";
        factory.priority = Process.THREAD_PRIORITY_BACKGROUND;

        // With 0 core threads and an unbounded queue, tasks run one at a time on a single thread
        // that ends after 10 s idle.
        executor = new ThreadPoolExecutor(0 /* 0 core threads */, 1 /* 1 max thread */,
                BACKGROUND_THREAD_KEEP_ALIVE_DURATION_MS,
                TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>(), factory);
        // Needs a positive keep-alive, which 10000 ms satisfies.
        executor.allowCoreThreadTimeOut(true);
    }

    /**
     * Fetch the typeface synchronously.
     *
     * @param request request to be fetched
     * @return typeface result returned family provider
     */
    public static FontResult fetchFont(String key, Context context,
            ProviderFunction request, int timeout) {
        // First check if we have a cached version of this Typeface
        Typeface cachedTypeface = fetchTypeface.get(key);
        // A cache hit skips the provider query entirely.
        if (cachedTypeface != null) {
            return new FontResult(cachedTypeface);
        }

        ComponentOwner providerResources;
        try {
            providerResources = FontProviderHelper.fetchFonts(context, request);
        } catch (PackageManager.NameNotFoundException e) {
            // A provider package that is not found is reported as -1.
            return new FontResult(-1);
        }

        // 0 means success; any other value is reported as the failure code
        int resultCode;
        int statusCode = providerResources.statusCode;
        if (statusCode == 0) {
            FontEntry[] fonts = providerResources.fonts;
            // Success status with no fonts is reported as 1.
            if (fonts == null || fonts.length == 0) {
                resultCode = 1;
            } else {
                resultCode = 0;
                // The first font with a non-zero code decides. A negative code becomes -3 and a
                // positive code is passed through, e.g. 2 stays 2.
                for (final FontEntry font : fonts) {
                    final int resultCode2 = font.resultCode;
                    if (resultCode2 != 0) {
                        // We had an error, report it.
                        if (resultCode2 < 0) {
                            resultCode = -3;
                        } else {
                            resultCode = resultCode2;
                        }
                        break;
                    }
                }
            }
        } else if (statusCode == 1) {
            // Status 1 maps to -2, and any other non-zero status to -3.
            resultCode = -2;
        } else {
            resultCode = -3;
        }

        if (resultCode != 0) {
            return new FontResult(resultCode);
        }

        final Typeface typeface = TypefaceHelper.impl.createFromFontInfo(context, providerResources.fonts, timeout);
        if (typeface != null) {
            // Only built typefaces are cached, so a failed key is queried again on the next call.
            fetchTypeface.put(key, typeface);
            return new FontResult(typeface);
        }

        return new FontResult(-3);
    }

    /**
     * Carries either a typeface with code 0 or a failure code with a null typeface. fetchFont only
     * builds successes from non-null typefaces.
     */
    public static final class FontResult {
        public final Typeface typeface;
        public final int resultCode;

        public FontResult(int resultCode) {
            this.typeface = null;
            this.resultCode = resultCode;
        }

        public FontResult(Typeface typeface) {
            this.typeface = typeface;
            this.resultCode = 0;
        }
    }
}
