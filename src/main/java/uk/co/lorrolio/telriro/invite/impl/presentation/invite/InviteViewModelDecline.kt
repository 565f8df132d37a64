/*
 * Sends the decline request and routes its outcome in two ordered steps like acceptInvite: success
 * clears the invite and emits Declined, and a throw during that becomes an ErrorResult handled by
 * the second step.
 */
package uk.co.lorrolio.telriro.invite.impl.presentation.invite

import app.constants.ErrorResult
import app.constants.SuccessResult
import app.presets.OnceValue
import invite.model.Invite
import uk.co.lorrolio.telriro.data.repository.invite.InvitesRepositoryImpl

internal suspend fun InviteQuestionViewModel.declineInvite(invite: Invite) {
    // The repository value is cast to InvitesRepositoryImpl to reach declineInvite, outside both
    // try blocks.
    var result = (invitesRepository.value as InvitesRepositoryImpl).declineInvite(invite.inviteId)
    // A failure while handling the success turns the result into an error
    try {
        when (result) {
            is SuccessResult -> onDeclineSuccess(invite)
            is ErrorResult -> Unit
        }
    } catch (e: Throwable) {
        result = ErrorResult(e, true)
    }
    try {
        when (result) {
            is SuccessResult -> Unit
            is ErrorResult -> onDeclineError(result.error)
        }
    } catch (e: Throwable) {
        ErrorResult(e, true)
    }
}

private fun InviteQuestionViewModel.onDeclineSuccess(invite: Invite) {
    // The invite is cleared before the Declined event is emitted.
    stateFlow.value = state.value.copy(invite = null)
    eventFlow.value = OnceValue(Declined(invite.inviteId))
}

private fun InviteQuestionViewModel.onDeclineError(error: Throwable) {
    // Every error is handled alike here; the error value itself is not inspected.
    stateFlow.value = state.value.copy(
            isLoading = false,
            showError = OnceValue(true)
    )
}
