/*
 * Fetches the carriers for the selected customer's market over Apollo GraphQL and turns the
 * response into CarrierEntity objects. getCarriers reads the market id from the customers
 * repository when it is called, runs the query through safeExecute, and passes the response data
 * through map to the private transform below.
 */
package uk.co.lorrolio.telriro.cardmachineshared.data.repository

import app.carriers.Carrier
import app.carriers.CarriersData
import app.carriers.CarriersQuery
import app.returns.model.CarrierEntity
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.E_2
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.data.type.CollectionMode

class CarrierRepoImpl(
    private val apolloClient: ApolloClient,
    private val carrierCache: E_2,
    private val customersRepo: CustomersRepoImpl,
) {
    /**
     * The market id is read again on every call, so a change of selected customer applies to the
     * next fetch. This method keeps no result.
     */
    suspend fun getCarriers() =
        apolloClient.query(CarriersQuery(customersRepo.getSelectedCustomerMarketId()))
            .safeExecute()
            .map { it.transform() }
}

/**
 * Each carrier of the response becomes a CarrierEntity, in the order received; its collection
 * modes become return modes (Collection -> COLLECTION, DropOff -> DROP_OFF, an unknown mode -> NONE).
 */
private fun CarriersData.transform(): List<CarrierEntity> =
    carriers.map {
        // The cast throws ClassCastException if a list element is not a Carrier.
        val carrier = it as Carrier
        CarrierEntity(
            carrier.returnCost,
            carrier.id,
            carrier.carrierName,
            carrier.description,
            carrier.logoUrl,
            ArrayList(
                carrier.supportedCollectionModes.map { mode ->
                    when (mode) {
                        CollectionMode.Collection -> ReturnMode.COLLECTION
                        CollectionMode.DropOff -> ReturnMode.DROP_OFF
                        else -> ReturnMode.NONE
                    }
                }
            )
        )
    }
