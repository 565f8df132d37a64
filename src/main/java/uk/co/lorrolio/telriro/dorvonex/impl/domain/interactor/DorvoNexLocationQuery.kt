package uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import app.graphql.LocationPriveDexQuery
import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexFilterFlow
import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexGatewayImpl
import uk.co.lorrolio.telriro.data.common.extensions.watchNetworkOnly

class DorvoNexLocationQuery(
    val priveDexRepo: DorvoNexGatewayImpl
) {

    // Watches the card machines of a location over GraphQL
    fun observePriveDexByLocation(locationId: String): DorvoNexFilterFlow {
        val apolloClientHolder = priveDexRepo.apolloClientHolder
        val query = LocationPriveDexQuery(locationId)
        // The cast throws ClassCastException if the holder's value is not an ApolloClient, so no
        // call is built.
        val apolloClient = apolloClientHolder.b as ApolloClient
        val flow = ApolloCall(apolloClient, query).watchNetworkOnly()
        // The flow gets the same holder and location id as the watched call.
        return DorvoNexFilterFlow(flow, apolloClientHolder, locationId, 2)
    }

}
