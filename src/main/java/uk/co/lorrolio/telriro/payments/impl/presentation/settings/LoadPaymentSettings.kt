package uk.co.lorrolio.telriro.payments.impl.presentation.settings

import app.constants.ErrorResult
import app.constants.SuccessResult
import app.navigation3.ImageState

/**
 * On an error result nothing is changed, so isLoading keeps its current value; only a success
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
            is ErrorResult -> Unit
        }
    } catch (e: Throwable) {
        // A failure while applying the result is swallowed
        ErrorResult(e, true)
    }
}
