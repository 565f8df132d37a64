package uk.co.lorrolio.telriro.teams.impl.domain.interactor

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
}
