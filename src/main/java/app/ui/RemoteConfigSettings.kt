/*
 * When applied to a settings builder, sets the Remote Config minimum fetch interval to one second.
 */
package app.ui

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * Configuration lambda for Firebase Remote Config.
 */
object RemoteConfigSettings : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(settings: FirebaseRemoteConfigSettings.Builder) {
        settings.setMinimumFetchIntervalInSeconds(1L)
    }
}
