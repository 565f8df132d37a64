package uk.co.lorrolio.telriro.filter.impl.presentation.picker

import uk.co.lorrolio.telriro.filter.impl.domain.entity.CustomField

/**
 * Argument order is kept as sub-option first, then its parent option, matching onSubOptionClick's
 * parameter order.
 */
private class ModalSubOptionClick(
    private val viewModel: PickerViewModel
) : (CustomField.CustomOption.SubOptions, CustomField.CustomOption) -> Unit {
    override fun invoke(p1: CustomField.CustomOption.SubOptions, p2: CustomField.CustomOption) =
        viewModel.onSubOptionClick(p1, p2)
}
