/*
 * Adapts a two-argument option handler to a one-argument click callback, always passing null as
 * the second argument.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker

import app.form.field.FieldOption

private class OptionsListSimpleClick1(
    private val onOptionClicked: (FieldOption, Any?) -> Unit
) : (FieldOption) -> Unit {
    override fun invoke(p1: FieldOption) = onOptionClicked(p1, null)
}
