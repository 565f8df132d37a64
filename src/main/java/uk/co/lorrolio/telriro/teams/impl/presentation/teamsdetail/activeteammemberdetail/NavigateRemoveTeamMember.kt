/*
 * A navigation event that asks to remove the given contact.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.activeteammemberdetail

data class NavigateRemoveTeamMember(
    val contactId: String
) : NavigationEvent
