/*
 * Confirm action for the supervisor code input screen: sends the code, terminal id and location id
 * to the interactor, then updates UI state and emits a navigation event flagged true on success or
 * false on failure. Success only clears the confirmation field; an error result, or any throw
 * during success handling, is logged, clears the confirmation field, stops loading and sends the
 * false event.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging2.Logger2
import app.constants.ErrorResult
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.NavigateToCompleteEvent
import uk.co.lorrolio.telriro.coreentity.extensions.onError

internal class UpdateSupervisorCodeInputViewModelOnConfirmClick(
    private val viewModel: UpdateSupervisorCodeInputViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // State is read once, so the submitted code is the value at click time.
        val currentState = viewModel.uiState.value
        var result = viewModel.interactor(
            code = currentState.inputValue,
            dorvoNexId = viewModel.input.terminalId,
            clientId = viewModel.input.locationId
        )
        // A failure inside the success handling turns the result into an error
        try {
            if (result is SuccessResult<*>) {
                val resetState = viewModel.uiState.value.copy(
                    confirmInputValue = ""
                )
                viewModel.state.value = resetState
                // Emitting in a new viewModelScope coroutine lets invoke return without waiting
                // for the event to be taken.
                viewModel.viewModelScope.launch {
                    viewModel.events.emit(
                        NavigateToCompleteEvent(
                            true
                        )
                    )
                }
            } else if (result !is ErrorResult) {
                // Any other result type is turned into an ErrorResult by the catch below.
                throw NoWhenBranchMatchedException()
            }
        } catch (e: Throwable) {
            result = ErrorResult(e, true)
        }
        result.onError { e ->
            Logger2.e(
                "Error updating supervisor code",
                e
            )
            val resetState = viewModel.uiState.value.copy(
                confirmInputValue = "", isLoading = false
            )
            viewModel.state.value = resetState

            viewModel.viewModelScope.launch {
                viewModel.events.emit(
                    NavigateToCompleteEvent(
                        false
                    )
                )
            }
        }
    }
}
