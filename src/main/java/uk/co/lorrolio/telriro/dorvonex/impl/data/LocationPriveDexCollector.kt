/*
 * Maps each GraphQL response listing a customer's locations into one successful result holding a
 * LocationDorvoNexEntity per location, and forwards it to the wrapped collector.
 * DorvoNexGatewayImpl.getLocationDorvoNexEntities creates one of these for each collection of its
 * locations flow.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.data

import com.apollographql.apollo3.api.ApolloResponse
import app.dorvonex.data.LocationDorvoNexEntity
import privedex.CustomerLocationsData
import kotlinx.coroutines.flow.FlowCollector
import app.card2.DorvoNexMapper
import operation.OperationResult

internal class LocationPriveDexCollector(
    private val upstream: FlowCollector<OperationResult<List<LocationDorvoNexEntity>>>
) : FlowCollector<ApolloResponse<CustomerLocationsData>> {

    override suspend fun emit(value: ApolloResponse<CustomerLocationsData>) {
        // Missing data or missing locations give a success with an empty list, not a failure.
        // Within a location, a null machine list gives an empty one and null entries are skipped,
        // so two machines and one null entry yield two entities.
        val result: OperationResult<List<LocationDorvoNexEntity>> = OperationResult.success(
            value.data?.locations?.map { location ->
                LocationDorvoNexEntity(
                    locationId = location.locationId,
                    priveDex = location.priveDex?.filterNotNull()?.map {
                        DorvoNexMapper.toDorvoNex(it.dorvoNexDetails)
                    }.orEmpty(),
                    tradingAddress = location.tradingAddress?.contactAddressFullDetails?.fullAddress,
                    nickname = location.nickname
                )
            }.orEmpty()
        )
        upstream.emit(result)
    }
}
