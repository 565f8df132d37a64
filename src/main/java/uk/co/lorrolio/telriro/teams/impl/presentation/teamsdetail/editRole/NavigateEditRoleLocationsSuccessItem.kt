/*
 * An EditRoleDefinitions value that carries a contact id and a role string.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole

data class NavigateEditRoleLocationsSuccessItem(
    val contactId: String,
    val role: String,
) : EditRoleDefinitions
