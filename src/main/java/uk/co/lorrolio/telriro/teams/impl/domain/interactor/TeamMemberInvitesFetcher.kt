/*
 * Looks up one team member of the currently selected customer by contact id, and turns a missing
 * member into an error result.
 */
package uk.co.lorrolio.telriro.teams.impl.domain.interactor

import app.constants.ConstantsHolder as Outcome
import app.teams.entity.TeamMemberEntity
import uk.co.lorrolio.telriro.coreentity.extensions.mapSuccessResult
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.teams.impl.data.repository.TeamsRepoImpl

class TeamMemberInvitesFetcher(
    private val teamsRepo: TeamsRepoImpl,
    private val customersRepo: CustomersRepoImpl,
) {

    suspend fun fetchTeamMemberInvites(contactId: String): Outcome<TeamMemberEntity> {
        val customerId = customersRepo.getSelectedCustomerId()
        // A successful lookup that yields null becomes an error holding a NoSuchElementException
        // that names the id, e.g. contact "c1" gives "Team member c1 not found"; a found member is
        // wrapped as success again.
        return teamsRepo.getTeamMember(customerId, contactId).mapSuccessResult { member ->
            member?.let { Outcome.success(it) }
                ?: Outcome.error(NoSuchElementException("Team member $contactId not found"))
        }
    }
}
