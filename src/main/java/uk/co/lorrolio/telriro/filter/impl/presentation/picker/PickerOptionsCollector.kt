package uk.co.lorrolio.telriro.filter.impl.presentation.picker

import androidx.lifecycle.viewModelScope
import app.form.field.CommonField
import app.form.field.FieldOption
import app.form.field.FilterField
import filter.config.FilterToggleConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Turns each emitted selection into an options update on [pickerViewModel], rebuilding the machine
 * toggles first (the Kotlin form of PickerOptionsCollector.java, which stays out: it names the
 * compiler's own coroutine class).
 */
internal class PickerOptionsCollector(
    private val pickerViewModel: PickerViewModel,
    private val filterField: FilterField,
) : FlowCollector<Set<FieldOption>> {

    override suspend fun emit(value: Set<FieldOption>) {
        val currentState = pickerViewModel.state.value
        val currentToggles = currentState.topToggles
        // Only a CommonField produces machine toggles; any other field passes an empty list.
        val updatedToggles = (filterField as? CommonField)?.topToggles.orEmpty()
            .filterIsInstance<FilterToggleConfig>()
            .map { config ->
                // Each toggle takes the checked state of the current first toggle, checked when
                // there is none. Its id is the option property it tests (the card machine options'
                // "isActiveMachine"), as the picker's toggle reads optionProperties[toggle.id].
                ToggleState("isActiveMachine", config.name, currentToggles.firstOrNull()?.isChecked ?: true)
            }
        // The currentState passed on is the snapshot read at the start of this call.
        pickerViewModel.viewModelScope.launch {
            pickerViewModel.handleOptionsUpdate(filterField, updatedToggles, value, currentState)
        }
    }
}
