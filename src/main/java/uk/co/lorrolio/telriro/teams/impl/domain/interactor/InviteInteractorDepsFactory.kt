package uk.co.lorrolio.telriro.teams.impl.domain.interactor

import app.constants.ConstantsHolder
import uk.co.lorrolio.telriro.coreentity.extensions.mapSuccessResult
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole
import uk.co.lorrolio.telriro.teams.impl.data.repository.TeamsRepoImpl

/**
 * Takes the same two repositories as InviteInteractorDeps, plus a variant number.
 */
class InviteInteractorDepsFactory(
    val teamsRepo: TeamsRepoImpl,
    val customersRepo: CustomersRepoImpl,
    // Every variant keeps the same dependencies
    variant: Int,
) {

    /**
     * Gives the team member [contactId] of the selected customer the [role], keeping the member's
     * locations.
     */
    suspend fun execute(contactId: String, role: CustomerRole): ConstantsHolder<Unit> {
        val customerId = customersRepo.getSelectedCustomerId()
        return teamsRepo.getTeamMember(customerId, contactId).mapSuccessResult { member ->
            teamsRepo.updateContactRoleLocations(contactId, customerId, member?.locationIds.orEmpty(), role)
        }
    }
}
