/*
 * Wraps a downstream collector. Each Apollo response it receives is unpacked into its location,
 * which is turned into a location entity and a list of device entities. Both are sent downstream
 * inside one success result. A missing location or priveDex list throws instead of emitting.
 */
package uk.co.lorrolio.telriro.data.repository.locations

import com.apollographql.apollo3.api.ApolloResponse
import com.google.android.gms.measurement.internal.C_2
import app.dorvonex.data.DorvoNexEntity
import app.dorvonex.data.LocationDorvoNexEntity
import app.dorvonex.data.RemotePaymentsEntity
import app.card2.DorvoNexMapper
import app.graphql.LocationPriveDexData
import kotlinx.coroutines.flow.FlowCollector
import app.constants.SuccessResult

class LocationsMappingFlow(
    private val upstream: FlowCollector<Any?>,
    private val mapper: kotlin.reflect.jvm.internal.impl.load.kotlin.h,
    private val userId: String,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A response without data gives no location: requireNotNull throws IllegalArgumentException.
        val data = (value as ApolloResponse<*>).data as LocationPriveDexData?
        val location = data?.location
        // Passes the location details, the remote payments copied into RemotePaymentsEntity (null
        // when absent) and the transfer reference to n on the mapper's c, cast to C_2.
        val locationEntity =
            (mapper.c as C_2).n(
                requireNotNull(location).locationDetails,
                location.remotePayments?.map { RemotePaymentsEntity(it.remoteId, it.url, it.remotePaymentLocationType) },
                location?.transferReference,
            )
        // A null priveDex throws IllegalArgumentException, so nothing is emitted for that
        // response.
        val priveDex = requireNotNull(location?.priveDex)
        // The constructor's userId, not an id taken from the response, fills locationId, and the
        // trading address comes from the mapped entity.
        upstream.emit(
            value =
                SuccessResult(
                    data =
                        LocationDorvoNexEntity(
                            locationId = userId,
                            priveDexEntity =
                                priveDex.map {
                                    // A device without a location gets an empty locationId, and
                                    // its nickname stays null.
                                    DorvoNexEntity(
                                        terminalId = it.dorvoNexDetails.terminalId,
                                        serialNumber = it.dorvoNexDetails.serialNumber,
                                        locationId = it.dorvoNexDetails.location?.locationId ?: "",
                                        locationNickname = it.dorvoNexDetails.location?.nickname,
                                        modelDescription = it.dorvoNexDetails.modelDescription,
                                        dorvoNexName = it.dorvoNexDetails.name,
                                        status = DorvoNexMapper.toDorvoNexStatus(it.dorvoNexDetails.status),
                                    )
                                },
                            locationEntity = locationEntity,
                            tradingAddress = locationEntity.tradingAddress?.address,
                        ),
                ),
        )
    }
}
