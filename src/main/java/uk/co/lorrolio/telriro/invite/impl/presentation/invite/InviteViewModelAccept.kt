/*
 * Runs the accept request and routes its outcome: success navigates back, while an error either
 * emits a PendingCustomer event or marks loading done with an error shown. The result passes
 * through two steps in order: the first handles success, and if that handling throws, the result
 * is replaced by an ErrorResult so the second step treats it like a failed request.
 */
package uk.co.lorrolio.telriro.invite.impl.presentation.invite

import app.constants.ErrorResult
import app.constants.SuccessResult
import app.presets.OnceValue
import invite.model.Invite
import uk.co.lorrolio.telriro.invite.impl.domain.InviteAcceptInteractor

internal suspend fun InviteQuestionViewModel.acceptInvite(invite: Invite) {
    // The interactor gets both the invite id and the customer id and yields SuccessResult or
    // ErrorResult.
    var result = interactor(invite.inviteId, invite.customer.id)
    // A failure while handling the success turns the result into an error
    try {
        when (result) {
            is SuccessResult -> onAcceptSuccess()
            is ErrorResult -> Unit
        }
    } catch (e: Throwable) {
        result = ErrorResult(e, true)
    }
    try {
        when (result) {
            is SuccessResult -> Unit
            is ErrorResult -> onAcceptError(invite, result.error)
        }
    } catch (e: Throwable) {
        ErrorResult(e, true)
    }
}

private fun InviteQuestionViewModel.onAcceptSuccess() {
    navigateBack()
}

private fun InviteQuestionViewModel.onAcceptError(invite: Invite, error: Throwable) {
    when (error) {
        is InviteAcceptInteractor.InviteAcceptExpectedError -> {
            // The customer is serialized with gson so the event carries it as a plain string.
            val customer = gson.toJson(invite.customer)
            eventFlow.value = OnceValue(
                PendingCustomer(invite.inviteId, error.hasCustomers, customer)
            )
        }
        else -> {
            // Any other error stops loading and raises showError with a new OnceValue(true), which
            // onCloseDialog later resets.
            stateFlow.value = state.value.copy(
                isLoading = false,
                showError = OnceValue(true)
            )
        }
    }
}
