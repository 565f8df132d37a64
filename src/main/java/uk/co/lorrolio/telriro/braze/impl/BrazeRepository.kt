package uk.co.lorrolio.telriro.braze.impl

import android.content.res.Resources
import com.apollographql.apollo3.ApolloClient
import app.graphql.BrazeDetailsQuery
import kotlinx.coroutines.flow.first
import app.preferences.TelriroPreferences
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.domain.repository.Persister

/**
 * Gets the details required for Braze in order to send stats
 */
class BrazeRepository(
    private val apolloClient: ApolloClient,
    private val preferences: TelriroPreferences,
    private val customersRepo: CustomersRepoImpl
) {
    /**
     * Gets the details required for Braze in order to send stats from shared preferences or network
     * @param forceRefresh boolean to indicate if network data should be fetched from the network
     * @return [BrazeDetails] from the network, or the ones in shared preferences if they are used or the network fails
     */
    suspend fun getBrazeDetails(forceRefresh: Boolean): BrazeDetails {
        val key = preferences.getString(Persister.Key.BRAZE_KEY, "")
        val endpoint = preferences.getString(Persister.Key.BRAZE_ENDPOINT, "")
        val apiJwt = preferences.getString(Persister.Key.BRAZE_JWT, "")
        // Built before the try so the catch can return it. On first run with a failed fetch, all
        // three fields are empty.
        val cachedDetails = BrazeDetails(key, endpoint, apiJwt)
        return try {
            // Only an empty key forces a fetch. A cached key with an empty endpoint or jwt is
            // still returned.
            if (!forceRefresh && key.isNotEmpty()) {
                cachedDetails
            } else {
                val networkDetails = getNetworkDetails()
                // A failed fetch throws before these writes, so the stored values stay as they
                // were.
                preferences.putString(Persister.Key.BRAZE_KEY, networkDetails.key)
                preferences.putString(Persister.Key.BRAZE_ENDPOINT, networkDetails.endpoint)
                preferences.putString(Persister.Key.BRAZE_JWT, networkDetails.jwt)
                networkDetails
            }
        } catch (e: Throwable) {
            cachedDetails
        }
    }

    /**
     * Gets the details required for Braze in order to send stats from the network
     * @return [BrazeDetails] if they exists in the graph QL server
     */
    suspend fun getNetworkDetails(): BrazeDetails {
        // Suspends until a selected customer is emitted.
        val customer = customersRepo.observeSelectedCustomer().first()
        // A null result becomes an exception, so the caller falls back to the cache.
        return apolloClient.query(BrazeDetailsQuery(customer.marketId)).safeExecute().getOrNull()?.let {
            BrazeDetails(
                it.brazeApiKey.key,
                it.brazeApiKey.endpoint,
                it.brazeApiKey.brazeApiKeyJWT
            )
        } ?: throw Resources.NotFoundException("Braze api key not found")
    }
}
