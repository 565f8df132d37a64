/*
 * Wires the accept action to InviteQuestionViewModel. The remembered callback calls onAccepted,
 * which shows the dialog, records a TrackAccept event and then starts acceptInvite in
 * viewModelScope.
 */
package uk.co.lorrolio.telriro.invite.impl.presentation.invite

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import invite.model.Customer
import invite.model.Invite
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

@Composable
internal fun rememberAcceptInviteAction(receiver: InviteQuestionViewModel): () -> Unit {
    return remember(receiver) {
        // The bound reference is kept across recompositions and is replaced only when a different
        // view model is passed.
        receiver::onAccepted
    }
}

internal fun InviteQuestionViewModel.onAccepted() {
    // With no invite in state, a placeholder with a Viewer role is used, so accept still tracks
    // and runs.
    val invite = state.value.invite ?: Invite("", CustomerRole.Viewer, "", Customer("", ""))
    showDialog()
    tracker.track(TrackAccept(invite.inviteId))
    // The launch returns at once, so the dialog is already shown while acceptInvite runs.
    viewModelScope.launch {
        acceptInvite(invite)
    }
}
