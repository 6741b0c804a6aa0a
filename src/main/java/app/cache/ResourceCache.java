/*
 * Keeps one shared ResourceProvider per string key. The first request for a key creates a
 * ContextResourceCache, and later requests for that key return the same instance.
 */
package app.cache;

import android.content.Context;

import java.util.HashMap;

import impl.ContextResourceCache;
import provider.ResourceProvider;

@Deprecated
public abstract class ResourceCache implements ResourceProvider {

    public static final HashMap instances = new HashMap();
    public static final Object lock = new Object();
    public static ResourceCache get(Context context, String key) {
        ResourceCache cache;
        // Lookup and insert share one lock, so two threads asking for a new key cannot create two
        // caches.
        synchronized (lock) {
            HashMap hashMap = instances;
            cache = (ResourceCache) hashMap.get(key);
            if (cache == null) {
                cache = new ContextResourceCache(context, key);
                hashMap.put(key, cache);
            }
        }
        return cache;
    }
}
