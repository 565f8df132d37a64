/*
 * Turns the feature on for a location by sending EnableLanbeNiaMutation with that location and the
 * selected customer's id. A successful result is reduced to Unit.
 */
package uk.co.lorrolio.telriro.lanbenia.impl.data

import com.apollographql.apollo3.ApolloClient
import app.graphql.mutation.EnableLanbeNiaMutation
import app.constants.Results as DojoResult
import app.constants.ErrorResult
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.coreentity.extensions.toUnit
import uk.co.lorrolio.telriro.data.common.extensions.safeExecuteMutationWithErrors
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl

class LanbeNiaRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val customersRepo: CustomersRepoImpl
) {

    /**
     * If getOrNull finds no customer id, or the chain gives null, the result is an ErrorResult
     * wrapping IllegalArgumentException("Customer not found").
     */
    suspend fun startLanbeNia(locationId: String): DojoResult<Unit> =
        customersRepo.getSelectedCustomer().getOrNull<String>()
            ?.let { customerId ->
                apolloClient.mutation(
                    EnableLanbeNiaMutation(locationId, customerId)
                ).safeExecuteMutationWithErrors()
            }?.map { }
            ?.toUnit()
            ?: ErrorResult(IllegalArgumentException("Customer not found"), true)
}
