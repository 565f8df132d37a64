/*
 * Screen state: loading flag, current invite, an optional stack of invites and a one-shot error
 * flag.
 */
package uk.co.lorrolio.telriro.invite.impl.presentation.invite

import app.presets.OnceValue
import invite.model.InviteEntity as Invite
import java.util.Stack

internal data class InviteAnswerState(
    val isLoading: Boolean,
    val invite: Invite?,
    val inviteStack: Stack<Invite>?,
    val showError: OnceValue<Boolean>
)
