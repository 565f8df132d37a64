/*
 * Forwards a clicked option and its optional extra value straight to the view model's option
 * handler.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker

import app.form.field.FieldOption

private class PickerScreenOptionClick(
    private val viewModel: PickerViewModel
) : (FieldOption, Any?) -> Unit {
    override fun invoke(p1: FieldOption, p2: Any?) = viewModel.onOptionClick(p1, p2)
}
