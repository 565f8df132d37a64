package uk.co.lorrolio.telriro.filter.impl.presentation.picker

import app.form.field.FieldOption
import app.presets.OnceValue
import presentation.ui.text.LocalizedText
import uk.co.lorrolio.telriro.filter.api.domain.ChoiceMode

/**
 * In the full-screen picker, a non-null error hides both the option list and the action buttons.
 * canReset drives the buttons' reset flag.
 */
internal data class PickerState(
    val title: String?,
    val choiceMode: ChoiceMode,

    val isDateRangePicker: Boolean,
    val options: List<FieldOption>?,
    val canReset: Boolean,
    val isLoading: Boolean,
    val error: OnceValue<LocalizedText>?,
    val closePicker: OnceValue<Unit>?,
    val topMessage: LocalizedText?,
    val searchState: PickerSearchState?,
    val topToggles: List<Toggle>,
)
