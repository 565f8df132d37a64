/*
 * Exposes the selection flow for a field and, before collection starts, emits the field's selected
 * options together with any partially selected groups into selectedOptions.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker

import app.form.field.FieldOption
import app.form.field.FilterField
import app.form.field.GroupOption
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

internal fun PickerViewModel.observeSelectedOptionsIds(field: FilterField): Flow<Set<FieldOption>> {
    // Seeds the selection with the field's preselected options before collecting
    return selectedOptions.onStart {
        selectedOptions.emit(
            field.options
                .filter { it.isSelected || (it is GroupOption && it.isPartiallySelected) }
                .toSet()
        )
    }
}
