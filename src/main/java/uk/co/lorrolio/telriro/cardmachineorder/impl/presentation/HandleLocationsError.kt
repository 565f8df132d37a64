package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation

/**
 * Handle error
 * @param e thrown error
 */
suspend fun DorvoNexOrderViewModel.handleLocationsError(e: Throwable) {
    // Location stream failures share the view model's common error handling.
    handleError(e)
}
