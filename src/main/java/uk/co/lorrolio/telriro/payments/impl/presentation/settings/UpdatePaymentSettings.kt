/*
 * Saves the favicon and logo URLs held in state for the location and shows either a success
 * message or the generic error. It tracks the save, sets isLoadingSave, calls the interactor, then
 * settles state in two passes, so an exception in the success pass is still reported as an error.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.settings

import app.presets.OnceValue
import app.constants.ErrorResult
import app.constants.SuccessResult
import presentation.ui.text.StringResource
import uk.co.lorrolio.telriro.R

internal suspend fun PaymentLinkSettingsViewModel.updatePaymentSettings() {
    analyticsTracker.track(SaveOnBrandingEvent.saveOnBrandingEvent)
    // The URLs are read here, before the call, so edits made while the save runs are not sent.
    val stateFlowValue = stateFlow.value
    state.value = state.value.copy(isLoadingSave = true)

    val result = interactor.invoke(
        locationId = locationId,
        favUrl = stateFlowValue.favIconUrlState.currentUrl,
        logoUrl = stateFlowValue.logoUrlState.currentUrl
    )
    // A failure in the success handling turns the result into an error
    val handled = try {
        when (result) {
            is SuccessResult -> {
                state.value = state.value.copy(
                    isLoadingSave = false,
                    message = OnceValue(StringResource(R.string.payments_settings_image_saved_success))
                )
            }
            is ErrorResult -> Unit
        }
        // Passing result through unchanged lets the second pass treat an interactor error and a
        // thrown failure the same way.
        result
    } catch (e: Throwable) {
        ErrorResult(e, true)
    }
    try {
        when (handled) {
            is SuccessResult -> Unit
            is ErrorResult -> {
                state.value = state.value.copy(
                    isLoadingSave = false,
                    message = OnceValue(StringResource(R.string.global_error_generic))
                )
            }
        }
    } catch (e: Throwable) {
        // A failure while showing the error is swallowed
        ErrorResult(e, true)
    }
}
