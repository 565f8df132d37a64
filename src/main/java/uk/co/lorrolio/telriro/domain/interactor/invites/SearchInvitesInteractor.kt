/*
 * Looks up an invite by id and checks it against the cached user before reducing the result to
 * Unit. The checks run inside onSuccessSuspend, so they apply only to a found invite. A mismatched
 * email throws WrongAccountException, and a non-pending status throws InviteIsNotPendingException.
 */
package uk.co.lorrolio.telriro.domain.interactor.invites

import app.constants.ConstantsHolder
import uk.co.lorrolio.telriro.authentication.impl.user.domain.UserInteractorImpl
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.coreentity.extensions.onSuccessSuspend
import uk.co.lorrolio.telriro.coreentity.extensions.toUnit
import uk.co.lorrolio.telriro.data.repository.invite.InvitesRepositoryImpl
import uk.co.lorrolio.telriro.domain.entity.invite.InviteEntity.InviteStatus

class SearchInvitesInteractor(
    internal val inviteRepo: InvitesRepositoryImpl,
    private val userInteractor: UserInteractorImpl
) {

    @Suppress("TooGenericExceptionThrown")
    suspend fun searchInvite(inviteId: String): ConstantsHolder<Unit> {
        return inviteRepo.searchForInvite(inviteId).onSuccessSuspend { invite ->
            val user = userInteractor.getCachedUser().getOrNull()
            // With no cached user, user?.email is null and the invite email is non-null, so this
            // check always fails.
            if (invite.email != user?.email) {
                throw WrongAccountException(user?.email, invite.email)
            }
            // The status is checked only after the emails match, so a wrong-account invite reports
            // the email mismatch even when it is no longer pending.
            if (invite.status != InviteStatus.Pending) {
                throw InviteIsNotPendingException(inviteId, invite.status, invite.customer.registeredName)
            }
        }.toUnit()
    }

    data class WrongAccountException(
        val userEmail: String?,
        val inviteEmail: String,
        override val message: String = "The user email ($userEmail) doesn't match with the invite email($inviteEmail)"
    ) : Exception()

    data class InviteIsNotPendingException(
        val inviteId: String,
        val status: InviteStatus,
        val customerName: String,
        override val message: String =
            "The invite ($inviteId) is not pending anymore, status: $status for customer $customerName"
    ) : Exception()
}
