package uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor

import com.apollographql.apollo3.ApolloClient
import app.graphql.LocationPriveDexQuery
import kotlinx.coroutines.flow.Flow
import uk.co.lorrolio.telriro.data.repository.locations.LocationsMappingFlow
import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexGatewayImpl
import uk.co.lorrolio.telriro.data.common.extensions.watchNetworkOnly

class DorvoNexLocationQuery(
    val priveDexRepo: DorvoNexGatewayImpl
) {

    // Watches the card machines of a location over GraphQL
    fun observePriveDexByLocation(locationId: String): Flow<Any?> {
        val apolloClientHolder = priveDexRepo.apolloClientHolder
        val query = LocationPriveDexQuery(locationId)
        // The cast throws ClassCastException if the holder's value is not an ApolloClient, so no
        // call is built.
        val apolloClient = apolloClientHolder.b as ApolloClient
        val flow = apolloClient.query(query).watchNetworkOnly()
        // Each response is mapped with the same holder and the location id of the watched call.
        return kotlinx.coroutines.flow.flow { flow.collect(LocationsMappingFlow(this, apolloClientHolder, locationId)) }
    }

}
