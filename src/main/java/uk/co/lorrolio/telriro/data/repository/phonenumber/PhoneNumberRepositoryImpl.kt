/*
 * Returns a market's phone numbers from an in-memory map keyed by market id, querying over GraphQL
 * only when that map holds no non-empty list, and resolves a single number by matching an entry's
 * id to the requested key.
 */
package uk.co.lorrolio.telriro.data.repository.phonenumber

import com.apollographql.apollo3.ApolloClient
import app.graphql.PhoneNumber3
import app.graphql.PhoneNumbersQuery
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute
import uk.co.lorrolio.telriro.domain.repository.phonenumber.PhoneNumber

/**
 * Looks up phone numbers per market, caching the fetched lists.
 *
 * @property apolloClient The Apollo client
 */
internal class PhoneNumberRepositoryImpl(
    private val apolloClient: ApolloClient
) {
    internal val cachedPhoneNumbers: MutableMap<String, List<PhoneNumber3>> = mutableMapOf()

    suspend fun getPhoneNumber(marketId: String, phoneNumber: PhoneNumber): String {
        // Yields an empty string when no fetched entry's id equals phoneNumber.key.
        return getPhoneNumbers(marketId).firstOrNull { it.id == phoneNumber.key }?.value ?: ""
    }

    suspend fun getPhoneNumbers(marketId: String): List<PhoneNumber3> {
        val cached = cachedPhoneNumbers[marketId]
        // An empty cached list counts as a miss, so a market whose query returned nothing is
        // queried again on every call.
        if (!cached.isNullOrEmpty()) {
            return cached
        }
        @Suppress("UNCHECKED_CAST")
        return (apolloClient.query(PhoneNumbersQuery(marketId)).safeExecute().getOrNull()?.phoneNumbers as List<PhoneNumber3>?)?.also { fetched ->
            cachedPhoneNumbers[marketId] = fetched
        } ?: emptyList()
    }
}
