package uk.co.lorrolio.telriro.dorvonex.impl.presentation.contactus

import app.presets.OnceValue

/**
 * The error is a OnceValue so the screen can clear it after one display.
 */
internal data class ReplacementContactUsState(
    val isLoading: Boolean,
    val error: OnceValue<Throwable>?,
    val supportPhoneNumber: String?,
)
