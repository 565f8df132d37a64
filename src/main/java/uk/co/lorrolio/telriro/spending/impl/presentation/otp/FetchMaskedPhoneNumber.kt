/*
 * Reads the phone number from the cached customer and masks all but its last four characters. It
 * stores the result in the view model's state. Any exception, including a missing customer or
 * number, is sent to onError.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.otp

import result.Outcome
import uk.co.lorrolio.telriro.coreentity.extensions.fold

internal suspend fun OtpViewModel.fetchMaskedPhoneNumber() {
    val maskedResult =
        try {
            var phoneNumber = getMaskedPhoneNumberUseCase.repository.customerCache.customer?.phoneNumber
                ?: throw IllegalArgumentException("could not find phone number")
            // Only the last digits stay visible, the rest is replaced with asterisks
            if (phoneNumber.length > POST_FIX_COUNT) {
                val length = phoneNumber.length
                // For example, a 10-character number keeps its last 4 characters and gets 6
                // asterisks in front.
                phoneNumber = phoneNumber.replaceRange(0, length - POST_FIX_COUNT, "*".repeat(length - POST_FIX_COUNT))
            }
            Outcome.success(phoneNumber)
        } catch (e: Exception) {
            Outcome.failure(e)
        }
    // If state holds null, the safe-call copy also yields null and null is written back.
    maskedResult.fold(
        onSuccess = {
            mutableState.value = state.value?.copy(
                maskedPhoneNumber = it,
            )
        },
        onFailure = this::onError,
    )
}

private const val POST_FIX_COUNT = 4
