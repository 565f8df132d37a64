package uk.co.lorrolio.telriro.queues.impl.data

import adoption.AdoptionTrackingStatusQuery
import app.constants.ConstantsHolder
import app.flags.StringFlagProvider
import com.apollographql.apollo3.ApolloClient
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute
import uk.co.lorrolio.telriro.queues.impl.R

class AdoptionTrackingStatusRepoImpl(
    private val apolloClient: ApolloClient,
    private val dispatcher: StringFlagProvider
) {

    suspend fun getAdoptionStatus(customerId: String, productId:String): ConstantsHolder<TrackingStatusResponse, DataLayerError> {
        val query = AdoptionTrackingStatusQuery(
            customerId,
            productId
        )
        val result = apolloClient.query(query).safeExecute()
        return result.map { data ->
            data.adoptionOrderProductTrackingDetailRetrieve?.let {
                // Only the first product is read, and a missing order status defaults to
                // PROCESSING.
                val status = it.products?.get(0)?.orderStatus ?: "PROCESSING"
                val listReadyWithinByProduct = it.products?.get(0)?.estimatedFulfilmentWindow
                val ordersId = it.products?.get(0)?.productId
                // The list counts as ready only when the first product's id equals the requested
                // productId, so a missing id means not ready.
                val isListReady = ordersId == productId
                TrackingStatusResponse(
                    isListReady = isListReady,
                    status = status,
                    listReadyWithin = listReadyWithinByProduct?.toString()
                )
            } ?: throw Exception(
                dispatcher.getString(
                    R.string.mobile_arch_generics_unknown_network_error_title
                )
            )
        }
    }
}
