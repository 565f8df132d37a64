package uk.co.lorrolio.telriro.screens.startup

import uk.co.lorrolio.telriro.domain.entity.invite.InviteEntity

/**
 * InviteSearchCallback builds this from a non-empty invite list.
 */
data class InviteAnswer(val invites: List<InviteEntity>) : StartupScreenBase()
