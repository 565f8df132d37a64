/*
 * Turns a customer's location list, queried through Apollo, into a flow of results that holds one
 * entity per location. The response flow from watchNetworkOnly is mapped to success results, and a
 * failure anywhere upstream becomes one error result.
 */
package uk.co.lorrolio.telriro.transferreference.impl.list.data

import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.C_2

import location.transfer.LocationTransferReferenceEntity
import app.customer.LocationsTransferReferenceQuery
import app.constants.Results

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

import uk.co.lorrolio.telriro.data.common.extensions.watchNetworkOnly

internal class LocationTransferReferenceRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val eventLogger: C_2,
) {
    fun getTransferReferences(
        customerId: String
    ): Flow<Results<List<LocationTransferReferenceEntity>>> {
        val query = LocationsTransferReferenceQuery(customerId)
        val request = apolloClient.query(query)

        // If data is null, requireNotNull throws; catch turns that or any other upstream exception
        // into an error result, and the flow then ends.
        return request.watchNetworkOnly()
            .map<_, Results<List<LocationTransferReferenceEntity>>> { value ->
                requireNotNull(value.data).let { location ->
                    location.customerLocations.map { locationDetails ->
                        locationDetails.run {
                            // A missing trading address, or any missing step down to the formatted
                            // address, gives an empty string.
                            LocationTransferReferenceEntity(
                                id = locationId,
                                address = tradingAddress?.contactAddressFullDetails?.formattedAddress
                                    ?: "",
                                reference = transferReference
                            )
                        }
                    }
                }.let { Results.success(it) }
            }
            .catch { emit(Results.error(it)) }
    }
}
