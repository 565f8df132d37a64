/*
 * Start-up destination carrying the found invites for the user to answer.
 */
package uk.co.lorrolio.telriro.screens.startup

import invite.model.InviteEntity

data class InviteAnswer(val invites: List<InviteEntity>) : StartupScreenBase()
