/*
 * Data for a created invite: its id, the role name sent and the invited email.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsinvite

internal data class InvitationSuccessEvent(
    val inviteId: String,
    val role: String,
    val email: String
)
