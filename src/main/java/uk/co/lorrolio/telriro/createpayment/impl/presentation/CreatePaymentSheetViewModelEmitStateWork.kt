/*
 * Emits a new screen state into the view model's uiState.
 */
package uk.co.lorrolio.telriro.createpayment.impl.presentation

internal suspend fun CreatePaymentSheetViewModel.emitStateWork(newState: CreatePaymentScreens) {
        uiState.emit(newState)
    }
