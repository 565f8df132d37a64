/*
 * Forwards a group option and the chosen child option, in that order, to the view model's
 * sub-option handler.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker

import app.form.field.ChildOption
import app.form.field.GroupOption

private class PickerScreenSubOptionClick(
    private val viewModel: PickerViewModel
) : (GroupOption, ChildOption) -> Unit {
    override fun invoke(p1: GroupOption, p2: ChildOption) =
        viewModel.onSubOptionSelected(p1, p2)
}
