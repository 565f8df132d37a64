package uk.co.lorrolio.telriro.teams.impl.data.repository

import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.z_2
import app.constants.ConstantsHolder as DataState
import app.constants.ErrorResult
import app.constants.SuccessResult
import app.invite.RemoveContactMutation
import uk.co.lorrolio.telriro.coreentity.extensions.flatMap
import uk.co.lorrolio.telriro.data.common.extensions.safeExecuteMutation
import uk.co.lorrolio.telriro.domain.common.MutatedUpdateResultException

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
                // The mutation's removeContact field becomes the Boolean result: true once accepted. A refusal is an
                // error carrying the backend's message, which the screen shows.
                if (it?.removeContact?.onRemoveContactAccepted?.accepted == true) SuccessResult(true)
                else ErrorResult(MutatedUpdateResultException.Failed(it?.removeContact?.onRemoveContactFailed?.message), true)
            }
    }
}
