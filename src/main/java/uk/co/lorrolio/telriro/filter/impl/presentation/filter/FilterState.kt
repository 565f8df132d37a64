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
) {
    /**
     * The state once [fields] have loaded: no longer loading, and Reset enabled while any option
     * differs from its default.
     */
    fun copy(fields: List<SuperpayScreenBlock>): FilterState = FilterState(
        fields = fields,
        canReset = fields.any { field -> field.options.any { it.isSelected != it.isDefaultValue } },
        isLoading = false,
        error = error,
    )
}
