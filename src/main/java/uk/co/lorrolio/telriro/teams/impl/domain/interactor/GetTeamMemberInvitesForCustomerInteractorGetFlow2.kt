/*
 * Delegates the customer's filtered team member invite search to the teams repository.
 */
package uk.co.lorrolio.telriro.teams.impl.domain.interactor

import app.teams.entity.TeamsFilter

internal suspend fun GetTeamMemberInvitesForCustomerInteractor.getTeamMemberInvites(
    customerId: String, filter: TeamsFilter
) = teamsRepo.getTeamMemberInviteSearchEntity(customerId, filter)
