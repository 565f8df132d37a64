package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation

/**
 * Handle an error from the replacement flow
 *
 * @param e thrown error
 */
internal suspend fun DorvoNexOrderViewModel.handleReplacementFlowError(e: Throwable) {
    // Replacement flow failures share the view model's common error handling.
    handleError(e)
}
