/*
 * Navigation event with the contact id and display names after a removal.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove

data class NavigateRemove(
    val contactId: String,
    val contactName: String,
    val customerName: String
) : TeamMemberRemoveBase()
