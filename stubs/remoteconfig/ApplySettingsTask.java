// Stand-in for Firebase Remote Config's setConfigSettingsAsync task: stores the settings on the
// remote config.
package remoteconfig;

import java.util.concurrent.Callable;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import configapi.RemoteConfig;

public final class ApplySettingsTask implements Callable<Void> {
    private final RemoteConfig remoteConfig;
    private final FirebaseRemoteConfigSettings settings;

    public ApplySettingsTask(RemoteConfig remoteConfig, FirebaseRemoteConfigSettings settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.setConfigSettings(settings);
        return null;
    }
}
