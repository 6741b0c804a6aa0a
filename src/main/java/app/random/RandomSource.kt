package app.random

import java.io.Serializable
import platformrandom.SecureRandomProvider
import sdk.SdkVersionInfo

abstract class RandomSource {

    /**
     * The provider is chosen once, when this companion initializes, and stays fixed.
     */
    companion object SerializableSource : RandomSource(), Serializable {

        // Thread-local provider when the SDK version is known and below 34, the other provider otherwise
        val source: RandomProvider = SdkVersionInfo.Holder.version.let { version ->
            if (version != null && version < 34) ThreadLocalRandomProvider() else SecureRandomProvider()
        }
    }
}
