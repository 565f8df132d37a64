package uk.co.lorrolio.telriro.profile.impl.presentation.mydetails

import app.presets.OnceValue

/**
 * Immutable snapshot of the my-details screen, where a null text field means its row is not drawn.
 */
data class MyDetailsState(
    val firstName: String?,
    val lastName: String?,
    val role: String?,
    val roleDescription: String?,
    val email: String?,
    val phone: String?,
    val isLoading: Boolean,
    val error: OnceValue<Throwable?>?,
)
