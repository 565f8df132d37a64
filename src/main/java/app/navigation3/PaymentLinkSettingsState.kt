/*
 * Holds the payment link settings screen state: load and save flags, logo and favicon image
 * states, and an optional message.
 */
package app.navigation3

import app.presets.OnceValue

data class PaymentLinkSettingsState(
    val isLoading: Boolean,
    val isLoadingSave: Boolean,
    val logoUrlState: ImageState,
    val favIconUrlState: ImageState,
    val message: OnceValue<*>?
)
