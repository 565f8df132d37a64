/*
 * Resends an invite through the teams repository, signals listeners to refresh, and unwraps the
 * outcome into the returned invite or a thrown error.
 */
package uk.co.lorrolio.telriro.teams.impl.domain.interactor

import app.constants.ErrorResult
import app.constants.SuccessResult
import app.teams.entity.InviteEntity
import app.constants.ConstantsHolder
import uk.co.lorrolio.telriro.teams.impl.data.repository.TeamsRepoImpl

class ResendInviteInteractor(private val teamsRepo: TeamsRepoImpl) {

    suspend fun resendInvite(uniqueId: String): ConstantsHolder<*> {
        // The refresh event is emitted only after the repository call returns, for success and
        // error alike. The repository result itself is passed back unchanged.
        return teamsRepo.resendInvite(uniqueId).also { teamsRepo.refreshEvents.emit(Unit) }
    }

    /** The resent invite as the server returns it; a failure is thrown. */
    suspend operator fun invoke(inviteId: String): InviteEntity =
        when (val result = resendInvite(inviteId)) {
            is SuccessResult -> result.data as InviteEntity
            is ErrorResult -> throw result.error
        }
}
