/*
 * Loads the selected customer's locations by watching a network-only Apollo query, collecting its
 * responses through SelectableLocationsCollector and keeping the first list that is emitted.
 */
package uk.co.lorrolio.telriro.data.repository.locations

import com.apollographql.apollo3.api.Optional
import app.dorvonex.data.LocationEntity
import app.graphql.RemoteCustomerLocationsQuery
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import uk.co.lorrolio.telriro.data.common.extensions.watchNetworkOnly

internal suspend fun LocationsRepoImpl.loadSelectedUserLocations(): List<LocationEntity> {
    val customerId = selectAccountRepository.customerId()

    // Optional.Absent leaves the second query argument unset.
    val query = RemoteCustomerLocationsQuery(customerId, Optional.Absent)

    val responses =
        gateway.apolloClient
            .query(query)
            .watchNetworkOnly()

    // first() stops after one emission and throws if none arrives, and a null list becomes empty
    // below.
    val locations = flow<List<Any?>> { responses.collect(SelectableLocationsCollector(this, gateway)) }.first() as List<LocationEntity>?

    return locations ?: emptyList()
}
