package uk.co.lorrolio.telriro.filter.impl.presentation.picker

import app.form.field.FromTo
import app.form.field.InputField

/**
 * Writes the typed text into the "from" field (mode 0) or the "to" field (any other mode)
 * and hands the updated item to [onUpdate].
 */
internal class FilterTextChangeHandler(
    private val onUpdate: (FromTo) -> Unit,
    private val item: FromTo,
    private val mode: Int,
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (mode) {
            0 -> {
                // Only one bound changes per call. The other bound comes from the item captured at
                // construction, so later edits to it are not seen here.
                val updatedItem = item.copy(fromField = InputField.withValue(item.fromField, value))
                onUpdate(updatedItem)
            }
            else -> {
                val updatedItem = item.copy(toField = InputField.withValue(item.toField, value))
                onUpdate(updatedItem)
            }
        }
    }
}
