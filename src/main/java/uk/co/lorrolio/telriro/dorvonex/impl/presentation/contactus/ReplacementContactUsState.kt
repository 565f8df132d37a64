/*
 * Immutable contact-us screen state; the view model swaps in modified copies.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.contactus

import app.presets.OnceValue

data class ReplacementContactUsState(
    val isLoading: Boolean,
    val error: OnceValue<Throwable>? = null,
    val supportPhoneNumber: String?,
)
