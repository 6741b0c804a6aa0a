// Stand-in for Firebase Remote Config's component (RemoteConfigComponent): holds the default
// FirebaseRemoteConfig instance.
package remoteconfig;

import android.content.Context;

import configapi.RemoteConfig;

public final class RemoteConfigComponent {
    private final Context context;
    private RemoteConfig defaultConfig;

    public RemoteConfigComponent(Context context) {
        this.context = context;
    }

    public synchronized RemoteConfig getDefault() {
        if (defaultConfig == null) {
            defaultConfig = new RemoteConfig();
        }
        return defaultConfig;
    }
}
