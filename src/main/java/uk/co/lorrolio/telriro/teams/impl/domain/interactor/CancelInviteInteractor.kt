package uk.co.lorrolio.telriro.teams.impl.domain.interactor

import app.constants.ErrorResult
import app.constants.SuccessResult
import app.teams.entity.InviteEntity
import app.constants.ConstantsHolder as Outcome
import uk.co.lorrolio.telriro.teams.impl.data.repository.TeamsRepoImpl

class CancelInviteInteractor(
    private val teamsRepo: TeamsRepoImpl
) {

    /**
     * The refresh fires even when the cancel fails, and the outcome is returned unchanged.
     */
    suspend fun cancelInvite(inviteId: String): Outcome<*> {
        val result = teamsRepo.cancelInvite(inviteId)
        // Triggers a reload of the observed invite lists
        teamsRepo.refreshEvents.emit(Unit)
        return result
    }

    /** The cancelled invite as the server returns it; a failure is thrown. */
    suspend operator fun invoke(inviteId: String): InviteEntity =
        when (val result = cancelInvite(inviteId)) {
            is SuccessResult -> result.data as InviteEntity
            is ErrorResult -> throw result.error
        }
}
