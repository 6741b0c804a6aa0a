/*
 * Builds an EffectViewModel with the Application it was given, acting as a
 * ViewModelProvider.Factory.
 */
package app.factories

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import me.EffectViewModel

/** Creates the effect screen's view model. */
class ViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches supertypes, so asking for ViewModel itself returns an
        // EffectViewModel; any unrelated class throws.
        if (modelClass.isAssignableFrom(EffectViewModel::class.java)) {
            return EffectViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown view model: " + modelClass.name)
    }
}
