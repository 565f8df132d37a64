/*
 * A navigation event that opens location editing for a contact and role.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.activeteammemberdetail

data class NavigateEditLocationItem(
    val contactId: String,
    val role: String
) : NavigationEvent
