/*
 * Returns the account interactor's customer load result. ResumeCoroutine calls it inside its
 * mapSuccessResult step after the team member fetch.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove

import app.constants.ConstantsHolder
import app.dorvonex.data.CustomerEntity
import app.teams.entity.TeamMemberEntity

internal class ResumeMapCoroutine(
    private val viewModel: TeamMemberRemoveViewModel
) {

    suspend fun run(
        entity: TeamMemberEntity
    ): ConstantsHolder<CustomerEntity> {
        return viewModel.accountInteractor.loadCustomers()
    }
}
