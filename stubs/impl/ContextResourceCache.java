// Compile-only stand-in for the context-backed cache that app/cache/ResourceCache builds. No job
// reaches it.
package impl;

import android.content.Context;

import app.cache.ResourceCache;

public class ContextResourceCache extends ResourceCache {
    public ContextResourceCache(Context context, String name) {
    }
}
