/*
 * Renames a card machine through a GraphQL mutation run by safeExecuteMutation, and maps the
 * result to the name the server reports back.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.data

import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.internal.mlkit_common.o_2
import app.dorvonex.DorvoNexNameUpdateMutation
import app.constants.Results as OperationResult
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.data.common.extensions.safeExecuteMutation

internal class DorvoNexNameGatewayImpl(
    private val apolloClient: ApolloClient,
    private val mapper: o_2,
) {

    suspend fun setDorvoNexName(
        locationId: String,
        merchantNumber: String,
        dorvoNexName: String
    ): OperationResult<String?> {
        // The name is null when the update result is not the onDorvoNexNameUpdated case or carries
        // no card machine. The arguments go to the mutation in this order: location, merchant
        // number, new name.
        return apolloClient.mutation(
            DorvoNexNameUpdateMutation(
                locationId,
                merchantNumber,
                dorvoNexName
            )
        ).safeExecuteMutation().map { response ->
            response.updateDorvoNexName.onDorvoNexNameUpdated?.dorvoNex?.name
        }
    }
}
