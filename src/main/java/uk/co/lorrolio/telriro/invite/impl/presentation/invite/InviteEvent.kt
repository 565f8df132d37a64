package uk.co.lorrolio.telriro.invite.impl.presentation.invite

/**
 * One-shot outcomes of answering an invite that the invite screen acts on.
 */
internal sealed class InviteEvent
