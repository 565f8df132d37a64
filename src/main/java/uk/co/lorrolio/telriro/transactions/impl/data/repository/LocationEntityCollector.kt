/*
 * Maps each Apollo location-details response to a LocationEntity holder and passes it downstream.
 * TransactionDetailsEntityCollector runs it inside its own nested flow to fill in a transaction's
 * location. Only a response with no data at all becomes an ErrorResult.
 */
package uk.co.lorrolio.telriro.transactions.impl.data.repository

import com.apollographql.apollo3.api.ApolloResponse
import app.dorvonex.data.AddressEntity
import app.dorvonex.data.LocationEntity
import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.constants.SuccessResult
import app.graphql.LocationDetailsData
import kotlinx.coroutines.flow.FlowCollector

internal class LocationEntityCollector(
    private val downstream: FlowCollector<ConstantsHolder<LocationEntity>>,
    private val repository: TransactionDetailsRepoImpl
): FlowCollector<ApolloResponse<LocationDetailsData>> {
    override suspend fun emit(response: ApolloResponse<LocationDetailsData>) {
        val result = with (repository.mapper) {
            // The check is on data, not on location. So a response whose location is null still
            // succeeds, with an entity whose id, tradingName, customerId and nickname are empty
            // strings and whose tradingAddress is null.
            if (response.data != null) {
                val locationDetails = response.data?.location?.locationDetails
                //FIXME: LocationEntityQuery doesn't fulfil whole LocationEntity so same defaults are used
                val result = LocationEntity(
                    id = locationDetails?.locationId ?: "",
                    tradingName = locationDetails?.tradingName ?: "",
                    customerId = locationDetails?.customerId ?: "",
                    nickname = locationDetails?.nickname ?: "",
                    tradingAddress = locationDetails?.tradingAddress?.contactAddressFullDetails?.let {
                        // formattedAddress is kept only when it is non-empty, so an empty or null
                        // value both give a null longAddress, while id is copied as it is.
                        AddressEntity(
                            id = it.id,
                            longAddress = it.formattedAddress.takeIf { formattedAddress ->
                                formattedAddress?.isNotEmpty() == true
                            }
                        )
                    },
                    remotePayments = listOf()
                )
                SuccessResult(result)
            } else ErrorResult(UnsupportedOperationException(response.errors?.firstOrNull()?.message), true)
        }
        downstream.emit(result)
    }

}
