package callbacks2

import providers.ProviderFunction

/**
 * Callback that receives a [ProviderFunction].
 */
interface ResultCallback<T> {

    /**
     * Called with the provider function itself; T does not appear in this signature.
     */
    fun onResult(result: ProviderFunction)
}
