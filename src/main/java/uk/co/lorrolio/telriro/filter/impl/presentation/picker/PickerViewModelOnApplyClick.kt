/*
 * Commits the picker's current selection in a fixed order: draft repository, the filter's change
 * listener, an optional clear of the field, then a one-shot apply event.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker

import com.google.android.gms.measurement.internal.C_2
import app.form.field.ChildOption
import app.form.field.CommonFieldValue
import app.form.field.CustomFieldValue
import app.presets.OnceValue
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesDraftRepositoryImpl

internal suspend fun PickerViewModel.onApplyClick() {
    val selectedOptions = selectedOptions.value
    val containsChildOptions = selectedOptions.any {
        it is ChildOption
    }

    // A single ChildOption anywhere in the selection makes the whole set go in as full options in
    // a CustomFieldValue. Otherwise only the ids are stored in a CommonFieldValue.
    if (containsChildOptions) {
        (draftsWrapper.wrapped as FilterValuesDraftRepositoryImpl).updateValue(
            filterId = filterId,
            value = CustomFieldValue(
                fieldId = fieldId,
                optionSelected = selectedOptions
            )
        )
    } else {
        (draftsWrapper.wrapped as FilterValuesDraftRepositoryImpl).updateValue(
            filterId = filterId,
            value = CommonFieldValue(
                fieldId = fieldId,
                optionsSelected = selectedOptions.map {
                    it.id
                }.toSet()
            )
        )
    }

    // Uses the snapshot taken above, so listeners receive the same selection that was stored
    // in the draft.
    filterChangeListeners[filterId]?.onValuesChanged(fieldId, selectedOptions.map {
        // A ChildOption is passed through C_2.h instead of being reduced to its id, and every
        // other option gives its id.
        if (it is ChildOption) {
            C_2.h(it)
        } else {
            it.id
        }
    })

    if (isDraftClearedOnApply) {
        valuesRepository.clearField(
            filterId = filterId,
            fieldId = fieldId
        )
    }

    // This is set last, so the apply event is published only after the draft write, the listener
    // call and the optional clear have run.
    mutableState.value = state.value.copy(
        applyEvent = OnceValue(Unit)
    )
}
