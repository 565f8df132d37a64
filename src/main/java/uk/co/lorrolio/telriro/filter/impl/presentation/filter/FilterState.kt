package uk.co.lorrolio.telriro.filter.impl.presentation.filter

import form.SuperpayScreenBlock
import app.presets.OnceValue

/**
 * UI state model for the filter screen.
 *
 * Fields: [fields] — the filter groups currently shown to the user.
 * [canReset] — determines whether the Reset button is enabled.
 */
data class FilterState(
    val fields: List<SuperpayScreenBlock>,
    val canReset: Boolean,
    val isLoading: Boolean,
    val error: OnceValue<Throwable>?
)
