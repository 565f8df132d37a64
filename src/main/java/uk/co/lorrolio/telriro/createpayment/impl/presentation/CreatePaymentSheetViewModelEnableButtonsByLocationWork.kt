/*
 * Fetches the payment config for a location and turns it into the sheet's state. It shows loading
 * first, then LoadedState with the config's feature flags, or ErrorState when the fetch fails or
 * building the loaded state throws.
 */
package uk.co.lorrolio.telriro.createpayment.impl.presentation

import location.LocationItem
import app.constants.ErrorResult
import app.constants.SuccessResult

internal suspend fun CreatePaymentSheetViewModel.enableButtonsByLocationWork(location: LocationItem) {
    val currentState = uiStateFlow.value
    // Skips a repeat emission when the sheet is already loading.
    if (currentState !is LoadingState) {
        updateUi(LoadingState)
    }
    var result = paymentsInteractor.getConfig(location.entity.locationId)
    // A failure while handling the success is passed on to the failure branch
    try {
        when (result) {
            is SuccessResult -> {
                val config = result.value
                // For example, a config with payment links on, virtual terminal off and pay by
                // bank on gives LoadedState(canCreatePaymentLink=true,
                // canCreateVirtualTerminal=false, canPayByBank=true).
                updateUi(
                    LoadedState(
                        selectedLocation = location,
                        canCreatePaymentLink = config.arePaymentLinksEnabled,
                        canCreateVirtualTerminal = config.isVirtualTerminalEnabled,
                        canPayByBank = config.isPayByBank
                    )
                )
            }
            is ErrorResult -> Unit
        }
    } catch (e: Throwable) {
        result = ErrorResult(e, true)
    }
    try {
        when (result) {
            is SuccessResult -> Unit
            is ErrorResult -> updateUi(ErrorState)
        }
    } catch (e: Throwable) {
        ErrorResult(e, true)
    }
}
