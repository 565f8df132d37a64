/*
 * Runs the purchase through the view model's queue interactor and, whether it succeeds or fails,
 * clears the loading flag and emits one navigation event. On success, the Boolean result chooses
 * the destination; on failure, LanbeNiaArgs is emitted.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.review

import app.presets.OnceValue
import uk.co.lorrolio.telriro.coreentity.extensions.onFailure
import uk.co.lorrolio.telriro.coreentity.extensions.onSuccess

class ReviewSignAgreementAction(private val viewModel: ReviewStepViewModel) {
    suspend operator fun invoke() {
        viewModel.queueInteractor.purchase()
            .onSuccess { signSucceeded(it) }
            .onFailure { signFailed() }
    }

    private fun signSucceeded(isActivationNeeded: Boolean) {
        viewModel._uiState.value = viewModel.uiState.value.copy(isLoading = false)
        // A true result sends LanbeNiaArgs and a false one sends NavigationHandler, so a
        // successful purchase may end on the same event as a failed one.
        viewModel.events.value = OnceValue(
            if (isActivationNeeded) LanbeNiaArgs
            else NavigationHandler
        )
    }

    /**
     * Loading is cleared on failure as well, and the error result is shown.
     */
    private fun signFailed() {
        viewModel._uiState.value = viewModel.uiState.value.copy(isLoading = false)
        viewModel.events.value = OnceValue(LanbeNiaArgs)
    }
}
