package uk.co.lorrolio.telriro.teams.impl.data.repository

import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.z_2
import app.constants.ConstantsHolder as DataState
import app.constants.SuccessResult
import app.invite.RemoveContactMutation
import uk.co.lorrolio.telriro.coreentity.extensions.flatMap
import uk.co.lorrolio.telriro.data.common.extensions.safeExecuteMutation

internal class RemoveContactRepoImpl(
    val apolloClient: ApolloClient,
    val transactionsSource: z_2
) {
    /**
     * contactId is sent as the mutation's contactId argument.
     */
    suspend fun removeContact(
        contactId: String,
        customerId: String
    ): DataState<Boolean> {
        return apolloClient
            .mutation(RemoveContactMutation(contactId = contactId, customerId = customerId))
            .safeExecuteMutation()
            .flatMap {
                // The mutation's removeContact field becomes the Boolean result: true once accepted.
                SuccessResult(it?.removeContact?.onRemoveContactAccepted?.accepted == true)
            }
    }
}
