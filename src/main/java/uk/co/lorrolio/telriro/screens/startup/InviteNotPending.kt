/*
 * Start-up destination for an invite that is not pending, with its status and customer name.
 */
package uk.co.lorrolio.telriro.screens.startup

import uk.co.lorrolio.telriro.domain.entity.invite.InviteEntity.InviteStatus

data class InviteNotPending(
    val status: InviteStatus,
    val customerName: String,
) : StartupScreenBase()
