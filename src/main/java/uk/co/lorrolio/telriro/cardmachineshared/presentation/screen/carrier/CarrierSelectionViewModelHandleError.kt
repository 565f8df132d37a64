/*
 * Ends loading and stores the failure in state wrapped in a OnceValue.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier

import app.presets.OnceValue

internal fun CarrierSelectionViewModel.handleError(error: Throwable) {
    mutableState.value = state.value.copy(isLoading = false, error = OnceValue(error))
}
