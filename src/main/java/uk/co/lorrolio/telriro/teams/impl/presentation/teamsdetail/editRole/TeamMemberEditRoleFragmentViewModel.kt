package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole

import uk.co.lorrolio.telriro.teams.impl.domain.interactor.GetRolesDescriptionInteractor
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.TeamMemberInvitesFetcher

/**
 * The edit-role screen's view model under the name its loading steps are written against.
 */
internal typealias TeamMemberEditRoleFragmentViewModel = TeamMemberEditRoleViewModel

/** The roles interactor under the name the loading steps use. */
internal val TeamMemberEditRoleViewModel.rolesDescriptionInteractor: GetRolesDescriptionInteractor
    get() = getRolesDescriptionInteractor

/** The team-member lookup under the name the loading steps use. */
internal val TeamMemberEditRoleViewModel.activeTeamMemberInteractor: TeamMemberInvitesFetcher
    get() = getActiveTeamMemberInteractor
