// Stand-in for Firebase Remote Config's config cache client: one store of values (active or
// defaults), read through getContainer().
package configcore;

import com.google.firebase.remoteconfig.internal.b_2;

public final class ConfigStorage {
    private volatile b_2 container;

    /** The stored values, or null when nothing is stored. */
    public b_2 getContainer() {
        return container;
    }

    public void put(b_2 container) {
        this.container = container;
    }
}
