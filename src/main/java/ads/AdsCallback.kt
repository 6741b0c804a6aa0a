/*
 * Declares seven ad event hooks; only onError carries data, a message string.
 */
package ads

interface AdsCallback {
    fun onAdReady()
    fun onAdShown()
    fun onAdClosed()
    fun onAdClicked()
    fun onAdHidden()
    fun onAdLoaded()
    fun onError(error: String)
}
