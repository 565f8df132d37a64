package uk.co.lorrolio.telriro.invite.impl.presentation.invite

/**
 * No invite is left to answer: the screen leaves the invites flow.
 */
internal object InviteBackEvent : InviteEvent()
