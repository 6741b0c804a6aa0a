// Stand-in for a Firebase Remote Config runnable (obfuscated name l_2 in this package): notifies
// one ConfigUpdateListener that a key was read from a container.
package androidx.fragment.app;

import com.google.firebase.remoteconfig.internal.b_2;

import configlisteners.ConfigUpdateListener;

public final class l_2 implements Runnable {
    private final int kind;
    private final ConfigUpdateListener listener;
    private final String key;
    private final b_2 container;

    public l_2(int kind, ConfigUpdateListener listener, String key, b_2 container) {
        this.kind = kind;
        this.listener = listener;
        this.key = key;
        this.container = container;
    }

    @Override
    public void run() {
        listener.accept(key, container);
    }
}
