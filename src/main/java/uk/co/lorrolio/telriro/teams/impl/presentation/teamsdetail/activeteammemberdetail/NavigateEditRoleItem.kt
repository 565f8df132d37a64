/*
 * A navigation event that opens role editing for a contact and role.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.activeteammemberdetail

data class NavigateEditRoleItem(
    val contactId: String,
    val role: String
) : NavigationEvent
