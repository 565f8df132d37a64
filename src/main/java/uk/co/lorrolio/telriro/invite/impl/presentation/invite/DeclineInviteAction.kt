/*
 * Wires the decline action to InviteQuestionViewModel; onDeclined shows the dialog, records
 * TrackDecline and launches declineInvite in viewModelScope.
 */
package uk.co.lorrolio.telriro.invite.impl.presentation.invite

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@Composable
internal fun rememberDeclineInviteAction(receiver: InviteQuestionViewModel): () -> Unit {
    return remember(receiver) {
        receiver::onDeclined
    }
}

internal fun InviteQuestionViewModel.onDeclined() {
    val invite = state.value.invite
    // Unlike accept, a null invite does nothing at all: no dialog, tracking or request.
    if (invite != null) {
        showDialog()
        tracker.track(TrackDecline(invite.inviteId))
        viewModelScope.launch {
            declineInvite(invite)
        }
    }
}
