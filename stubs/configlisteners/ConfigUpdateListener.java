// Stand-in for Firebase Remote Config's listener of activated values (notified with the key read
// and the container holding it).
package configlisteners;

import com.google.firebase.remoteconfig.internal.b_2;

public interface ConfigUpdateListener {
    void accept(String key, b_2 container);
}
