/*
 * Sends the cancel-return GraphQL mutation through Apollo and reduces its result to a
 * ConstantsHolder of Unit, so callers get back only the wrapped outcome and no response data.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.repository

import app.constants.ConstantsHolder
import com.apollographql.apollo3.ApolloClient
import solvitia.mutation.CancelSolviTiaMutation
import uk.co.lorrolio.telriro.coreentity.extensions.toUnit
import uk.co.lorrolio.telriro.data.common.extensions.safeExecuteMutationWithErrors

class CancelReturnRepoImpl(private val apolloClient: ApolloClient) {
    /**
     * correlationId (the return's group correlation id) and locationId are both required.
     */
    suspend fun cancelReturn(locationId: String, correlationId: String): ConstantsHolder<Unit> {

            // A new mutation is built on each call from the two ids, which are not checked here,
            // so blank values reach the server as given.
            val mutation = CancelSolviTiaMutation(
                correlationId = correlationId, locationId = locationId
            )
            return apolloClient
                .mutation(mutation)
                .safeExecuteMutationWithErrors()
                .toUnit()
    }
}
