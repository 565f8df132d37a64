package uk.co.lorrolio.telriro.teams.impl.domain.interactor

import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.teams.impl.data.repository.TeamsRepoImpl

/**
 * Team members and invites of the selected customer: getTeamMemberInvites runs the search,
 * observeInvites repeats it on every refresh of the teams repository.
 */
class GetTeamMemberInvitesForCustomerInteractor(
    internal val teamsRepo: TeamsRepoImpl,
    internal val customersRepo: CustomersRepoImpl,
)
