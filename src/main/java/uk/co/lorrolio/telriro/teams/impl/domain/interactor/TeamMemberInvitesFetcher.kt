package uk.co.lorrolio.telriro.teams.impl.domain.interactor

import app.constants.ConstantsHolder as Outcome
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.teams.impl.data.repository.TeamsRepoImpl

class TeamMemberInvitesFetcher(
    private val teamsRepo: TeamsRepoImpl,
    private val customersRepo: CustomersRepoImpl,
) {

    /**
     * The search always runs under the customer selected at call time, with no customer parameter.
     */
    suspend fun fetchTeamMemberInvites(searchQuery: String): Outcome<*> {
        val customerId = customersRepo.getSelectedCustomerId()
        return teamsRepo.searchTeamMemberInvites(customerId, searchQuery)
    }
}
