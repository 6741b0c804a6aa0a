/*
 * Calls the fragment's loadNativeAd only when the result is true.
 */
package app.creation.ui

class OnBooleanResult(private val fragment: MainHomeFragment) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) fragment.loadNativeAd()

    }
}
