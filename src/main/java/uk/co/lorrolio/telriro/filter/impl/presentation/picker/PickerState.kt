package uk.co.lorrolio.telriro.filter.impl.presentation.picker

import app.form.field.FieldOption
import app.presets.OnceValue
import presentation.ui.text.LocalizedText
import presentation.ui.text.StringResource
import uk.co.lorrolio.telriro.R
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
) {
    /** The first state the picker's view model builds, before any field is loaded. */
    constructor(
        options: List<FieldOption>?,
        choiceMode: ChoiceMode,
        error: Boolean,
        title: String?,
        searchState: PickerSearchState?,
        isShowClearFilter: Boolean,
        isMultiOptionFlag: Boolean,
        resetText: String?,
        topSubtitle: LocalizedText?,
        testTag: String?,
        topToggles: List<Toggle>,
    ) : this(
        title = title,
        choiceMode = choiceMode,
        isDateRangePicker = false,
        options = options,
        canReset = isShowClearFilter,
        isLoading = false,
        error = if (error) OnceValue(StringResource(R.string.global_error_generic)) else null,
        closePicker = null,
        topMessage = topSubtitle,
        searchState = searchState,
        topToggles = topToggles,
    )

    /** The state after an apply: [applyEvent] closes the picker once. */
    fun copy(applyEvent: OnceValue<Unit>?): PickerState = copy(closePicker = applyEvent)

    /** The state after a failed load: the failure shows once as the generic error text. */
    fun copy(canReset: Boolean, error: OnceValue<Throwable>?): PickerState = copy(
        canReset = canReset,
        error = error?.let { OnceValue<LocalizedText>(StringResource(R.string.global_error_generic)) },
    )
}
