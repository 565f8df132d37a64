package uk.co.lorrolio.telriro.payments.impl.presentation.settings

import app.constants.ErrorResult
import app.constants.SuccessResult
import app.navigation3.ImageState
import app.presets.OnceValue
import presentation.ui.text.StringResource
import uk.co.lorrolio.telriro.R

/**
 * On an error result isLoading is cleared and the generic error is shown; a success also
 * clears it and sets both image URLs.
 */
internal suspend fun PaymentLinkSettingsViewModel.loadPaymentSettings() {
    val result = paymentLinkRepo.wrapped.getPaymentSettings(locationId)
    try {
        when (result) {
            is SuccessResult -> {
                val item = result.data
                state.value = state.value.copy(
                    isLoading = false,
                    logoUrlState = ImageState(currentUrl = item.logoUrl),
                    favIconUrlState = ImageState(currentUrl = item.favUrl)
                )
            }
            is ErrorResult -> {
                state.value = state.value.copy(
                    isLoading = false,
                    message = OnceValue(StringResource(R.string.global_error_generic))
                )
            }
        }
    } catch (e: Throwable) {
        // A failure while applying the result is swallowed
        ErrorResult(e, true)
    }
}
