/*
 * One-shot event telling the screen which invite id was just declined.
 */
package uk.co.lorrolio.telriro.invite.impl.presentation.invite

internal data class Declined(
    val inviteId: String
) : InviteEvent()
