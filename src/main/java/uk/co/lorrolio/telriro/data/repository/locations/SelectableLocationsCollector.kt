/*
 * Maps each GraphQL customer-locations response to a list of location models through the gateway's
 * mapper, and emits one list per response to the wrapped collector.
 */
package uk.co.lorrolio.telriro.data.repository.locations

import com.apollographql.apollo3.api.ApolloResponse
import app.graphql.CustomerLocation
import app.graphql.CustomerLocationsData
import kotlinx.coroutines.flow.FlowCollector

class SelectableLocationsCollector(
    private val upstream: FlowCollector<List<Any?>>,
    private val gateway: SelectableLocationsListGatewayImpl
) : FlowCollector<ApolloResponse<CustomerLocationsData>> {

    override suspend fun emit(value: ApolloResponse<CustomerLocationsData>) {
        val locationMapper = gateway.locationMapper
        // A missing data or customerLocations throws from emit. Each element is cast to
        // CustomerLocation, so an element of any other type throws ClassCastException.
        requireNotNull(value.data?.customerLocations)
            .map { location ->
                locationMapper.n((location as CustomerLocation).locationDetails, null, null)
            }.let { locations ->
                upstream.emit(locations)
            }
    }
}
