/*
 * Rebuilds the picker's options from the field definition and the current selection and emits them
 * in a new PickerState. Options are matched to the selection by id, and groups and ranges take
 * their sub-selection or bounds from the selected option with the same id. Toggle states are
 * applied only while the state has none, and finalizeOptions runs before the emit.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker

import app.form.field.CommonField
import app.form.field.CustomField
import app.form.field.FieldOption
import app.form.field.FilterField
import app.form.field.FromTo
import app.form.field.GroupOption
import app.form.field.Option
import app.form.field.SimpleOption

internal suspend fun PickerViewModel.handleOptionsUpdate(
    field: FilterField,
    newToggleStates: List<ToggleState>,
    selectedOptions: Set<FieldOption>,
    currentState: PickerState
) {
    val title = field.name
    val choiceMode = field.choiceMode
    // Only a CustomField can be a date range; every other field type gives false.
    val isDateRangePicker = (field as? CustomField)?.isDateRange ?: false
    val topMessage = field.topMessage
    val searchConfig = (field as? CommonField)?.searchConfig
    // Search appears only for a CommonField with a search config, and the query is carried over
    // from the current state so that re-emitting keeps the typed text.
    val searchState = if (searchConfig != null) {
        PickerSearchState(
            searchHint = searchConfig.searchHint,
            query = currentState.searchState?.query,
            testTag = searchConfig.testTag
        )
    } else {
        null
    }
    val selectedIds = selectedOptions.map { it.id }

    var options = field.options.map { option ->
        val selected = selectedIds.contains(option.id)

        when (option) {
            is Option -> {
                // Visibility conditions come from the option with the same id in the previous
                // state, or an empty set when there is none or it is not an Option.
                val displayModes = currentState.options?.firstOrNull { option.id == it.id }.let { (it as? Option)?.visibilityConditions } ?: emptySet()
                option.copy(selected = selected, visibilityConditions = displayModes)
            }

            is GroupOption -> {
                // Group and sub-option flags come from the selected group with this id, not from
                // selectedIds; with no such group, every sub-option ends up unselected.
                val template = selectedOptions.firstOrNull { it.id == option.id } as? GroupOption
                val groupSelected = template?.selected ?: false
                val subs = option.subOptions.map { sub ->
                    val subSelected = template?.subOptions?.firstOrNull { it.id == sub.id }?.isSelected ?: false

                    when (sub) {
                        is SimpleOption -> sub.copyWithSelected(subSelected)
                        is GroupOption -> sub.copyWithOptions(subSelected, false)
                        is FromTo -> sub.copy(selected = subSelected)
                    }
                }
                option.copyWithOptions(
                    selected = groupSelected,
                    isPartiallySelected = template?.isPartiallySelected ?: false,
                    subOptions = subs
                )
            }

            is SimpleOption -> option.copyWithSelected(selected)
            is FromTo -> {
                // The selected FromTo with the same id supplies the bounds. A bound that is null there
                // falls back to the field's own value.
                val fromTo = selectedOptions.filterIsInstance<FromTo>().firstOrNull { it.id == option.id }
                option.copy(selected = selected, fromField = fromTo?.fromField ?: option.fromField, toField = fromTo?.toField ?: option.toField)
            }
            else -> option
        }
    }

    // Toggles are applied only while the state has none yet
    if (state.value.topToggles.isEmpty()) {
        // Toggles run in list order over every option, so each toggle works on the result of the
        // ones before it.
        newToggleStates.forEach { toggle ->
            options = options.map { option ->
                 PickerViewModel.applyToggle(option, toggle.isSelected, value = PickerViewModel.toggleValueFor(option, toggle))
            }
        }
    }

    options = PickerViewModel.finalizeOptions(options)

    val canReset = selectedOptions != PickerViewModel.selectedOf(field.options)

    // Storing newToggleStates as topToggles makes later calls skip the toggle step.
    mutableState.emit(
        currentState.copy(
            title = title,
            choiceMode = choiceMode,
            isDateRangePicker = isDateRangePicker,
            options = options,
            canReset = canReset,
            topMessage = topMessage,
            searchState = searchState,
            topToggles = newToggleStates
        )
    )
}
