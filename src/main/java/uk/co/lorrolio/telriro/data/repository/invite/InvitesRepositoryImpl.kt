/*
 * Wraps an Apollo GraphQL client to list, look up, accept and decline invites, returning each
 * outcome as Results. Queries run through safeExecute and hand their response to a
 * DispatchingLambda for mapping. Mutations run through safeExecuteMutationWithErrors, then
 * mapSuccessResult turns the payload into success or one of the exception types nested in this
 * class.
 */
package uk.co.lorrolio.telriro.data.repository.invite

import app.constants.Results
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.DispatchingLambda as DispatchLambda
import app.funding.AcceptInviteMutation
import app.funding.DeclineInviteMutation
import app.graphql.SearchInviteQuery
import app.graphql.SearchPendingInvitesQuery
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.A_2
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.DispatchingLambda
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.coreentity.extensions.mapSuccessResult
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute
import uk.co.lorrolio.telriro.data.common.extensions.safeExecuteMutationWithErrors
import uk.co.lorrolio.telriro.data.type.AcceptInviteErrorType

class InvitesRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val analytics: A_2?
) {

    /**
     * The mapping step is delegated to DispatchingLambda, built with this repository and the code
     * 8.
     */
    suspend fun searchForInvites(): Results<List<PendingInvite>> {
        return apolloClient.query(SearchPendingInvitesQuery())
            .safeExecute()
            .map(DispatchingLambda(this, 8))
    }

    /** Every invite still waiting for the signed-in user's answer (the start-up check). */
    suspend fun getAllInvites(): Results<List<PendingInvite>> = searchForInvites()

    /**
     * DispatchLambda is the same DispatchingLambda class under an import alias; here it gets the
     * requested id, the code 26 and this repository.
     */
    suspend fun searchForInvite(inviteId: String): Results<Invite> {
        return apolloClient.query(SearchInviteQuery(inviteId))
            .safeExecute()
            .map(
                DispatchLambda(
                    inviteId,
                    26,
                    this
                )
            )
    }

    suspend fun declineInvite(inviteId: String): Results<Unit> {
        return apolloClient.mutate(DeclineInviteMutation(inviteId))
            .safeExecuteMutationWithErrors()
            .mapSuccessResult {
                // An empty invite id in the response means the decline did not go through
                it.rejectInvite.inviteId
                    .ifEmpty {
                        // The labelled return leaves the whole mapSuccessResult lambda from inside
                        // ifEmpty, so the success line below is skipped: an id of "" yields
                        // InviteDeclinedException, while "inv-1" yields success.
                        return@mapSuccessResult Results.error(InviteDeclinedException())
                    }
                return@mapSuccessResult Results.success(Unit)
            }
    }

    suspend fun acceptInvite(inviteId: String): Results<Unit> {
        return apolloClient.mutate(AcceptInviteMutation(inviteId))
            .safeExecuteMutationWithErrors()
            .mapSuccessResult {
                // A null onAcceptInviteError skips the let block and reaches the success return at
                // the end.
                it.acceptInvite.onAcceptInviteError?.let { error ->
                    when (error.errorType) {
                        // Only ProcessTimeout maps to its own exception type, so callers can tell
                        // a timeout from other accept failures by type alone.
                        AcceptInviteErrorType.ProcessTimeout -> {
                            return@mapSuccessResult Results.error(
                                InviteAcceptTimeoutException(error.errorType.rawValue)
                            )
                        }

                        else -> {
                            return@mapSuccessResult Results.error(
                                InviteAcceptException(error.errorType.rawValue)
                            )
                        }
                    }
                }
                return@mapSuccessResult Results.success(Unit)
            }
    }

    /**
     * The default message embeds the id, so inviteId "42" gives "Invite 42 not found".
     */
    data class InviteNotFound(
        val inviteId: String,
        override val message: String = "Invite $inviteId not found"
    ) : Exception(message)

    data class InviteDeclinedException(
        override val message: String = "Invite declined error"
    ) : Exception(message)

    /**
     * Its message holds the error type's raw value from the response.
     */
    data class InviteAcceptException(
        override val message: String,
    ) : Exception(message)

    data class InviteAcceptTimeoutException(
        override val message: String,
    ) : Exception(message)
}
