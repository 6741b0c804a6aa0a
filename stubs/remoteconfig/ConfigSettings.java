// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings as the app names it
// (remoteconfig.ConfigSettings, built from its Builder).
package remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public final class ConfigSettings extends FirebaseRemoteConfigSettings {

    public ConfigSettings(FirebaseRemoteConfigSettings.Builder builder) {
        super(builder);
    }

    public static final class Builder extends FirebaseRemoteConfigSettings.Builder {
    }
}
