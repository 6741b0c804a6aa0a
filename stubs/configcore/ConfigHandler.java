// Stand-in for Firebase Remote Config's ConfigGetParameterHandler: the active and default stores,
// the listeners of read values and the executor they run on.
package configcore;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import configlisteners.ConfigUpdateListener;

public final class ConfigHandler {
    public final ConfigStorage activeStorage = new ConfigStorage();
    public final ConfigStorage defaultStorage = new ConfigStorage();
    public final Set<ConfigUpdateListener> listeners = new HashSet<>();
    public final Executor executor;

    public ConfigHandler(Executor executor) {
        this.executor = executor;
    }
}
