/*
 * Payload of the navigation event that the success view model emits, carrying the member's contact
 * id.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRoleLocationsSuccess

data class NavigateActiveTeamMemberDetailItem(val contactId: String)
