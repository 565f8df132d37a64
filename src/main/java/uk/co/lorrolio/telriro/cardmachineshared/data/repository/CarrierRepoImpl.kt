package uk.co.lorrolio.telriro.cardmachineshared.data.repository

import app.carriers.CarriersQuery
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.E_2
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl

class CarrierRepoImpl(
    private val apolloClient: ApolloClient,
    private val carrierCache: E_2,
    private val customersRepo: CustomersRepoImpl,
) {
    /**
     * Carriers depend on the currently selected customer's market, which is read on every call, so
     * switching customer changes the result.
     */
    suspend fun getCarriers() =
        apolloClient.query(CarriersQuery(customersRepo.getSelectedCustomerMarketId()))
            .safeExecute()
            .map { it.transform() }
}
