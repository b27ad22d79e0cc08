/*
 * StartupFragment checks isEndpointSetUpComplete and calls onStartUpComplete whether key startup
 * succeeds or fails.
 */
package uno.intersoft.artotel.presentation.main.mobile_key

interface MobileKeysApiFacade : MobileKeysApiFactory {

    fun onStartUpComplete()

    fun onEndpointSetUpComplete()

    fun isEndpointSetUpComplete(): Boolean

    fun endpointNotPersonalized()
}
