/*
 * Holds the state of one filter field's option picker: it loads the field's options into a state
 * flow and keeps the user's choices in a separate selection set, which it rewrites on each option,
 * sub-option, toggle, search or reset event. Callers set the field and filter ids first, through
 * loadConfig or setArgs, because loading and every tracker lookup key on them. Loading runs as one
 * cancellable job on the IO dispatcher. Search and toggles keep every option in the list; they add
 * or clear keyed visibility conditions and then recompute which section headers show. Date helpers
 * turn typed or picked dates into dd/MM/yyyy text and check a from/to range.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.internal.mlkit_vision_barcode.i0
import com.google.android.gms.internal.mlkit_vision_barcode.p0_2
import com.google.android.gms.measurement.internal.C_2
import com.google.common.collect.ImmutableMap

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

import logging2.Logger2

import org.joda.time.Instant

import app.form.field.ChildOption
import app.form.field.FieldOption
import app.form.field.FromTo
import app.form.field.InputField
import app.form.field.GroupOption
import app.form.field.Option
import app.form.field.Section
import app.form.field.SimpleOption

import download.DelegatingWrapper

import uk.co.lorrolio.telriro.filter.impl.presentation.picker.onApplyClick as applyClick

import filter.config.FilterChangeListener
import filter.config.ScreenTracker

import uk.co.lorrolio.telriro.filter.api.domain.ChoiceMode
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.ApplyFilterInteractor
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.DateValidator
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.GetFieldInteractor
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.GetFilterDefaultInteractor

import dispatchers.DispatcherProvider

internal class PickerViewModel(
    internal val getFieldInteractor: GetFieldInteractor,
    private val delegatingWrapper: DelegatingWrapper,
    private val dateValidator: DateValidator,
    private val measurementLogger: C_2,
    private val applyFilterInteractor: ApplyFilterInteractor,
    internal val getFilterDefaultInteractor: GetFilterDefaultInteractor,
    private val screenTrackers: ImmutableMap<String, ScreenTracker>,
    private val filterTrackers: ImmutableMap<String, FilterChangeListener>,
    private val dispatcherProvider: DispatcherProvider,
    private val stateHandle: E1_2,
) : ViewModel() {
    /**
     * The current selection, kept apart from pickerState so that reloading or filtering the
     * options leaves the choices intact. Handlers replace an entry by removing any element with
     * the same id before adding, because a copied option with a different selected flag is a
     * different set element and would otherwise sit beside the old one.
     */
    internal val selectedOptions = MutableStateFlow<Set<FieldOption>>(emptySet())

    /**
     * The running field load; kept so that a reload can cancel it and two loads never write the
     * state at once.
     */
    private var observeJob: Job? = null

    /**
     * Options start as null until a load fills them; resetPicker does nothing while they are null,
     * and search and toggles treat null as an empty list.
     */
    private val mutablePickerState = MutableStateFlow(
        PickerState(
            options = null,
            choiceMode = ChoiceMode.MULTI,
            error = false,
            title = null,
            searchState = null,
            isShowClearFilter = false,
            isMultiOptionFlag = true,
            resetText = null,
            topSubtitle = null,
            testTag = null,
            topToggles = emptyList(),
        ),
    )
    val pickerState: StateFlow<PickerState> = mutablePickerState

    /** The picker's state, under the name the fragments' content lambdas read it by. */
    val uiState: StateFlow<PickerState> get() = pickerState

    /**
     * Set by loadConfig or setArgs; used as the field key for loading and for every tracker call.
     */
    internal var fieldId: String = ""

    internal var filterId: String = ""
    private var isSelected = false

    /**
     * Sets the ids from the config (filter id from its subtitle, field id from its label) and
     * starts a load with the loading state shown; setArgs sets the same fields without loading.
     */
    fun loadConfig(config: PickerOption) {
        this.filterId = config.subtitle
        this.fieldId = config.label
        this.isSelected = config.isSelected
        loadField(showLoading = true)
    }

    private fun loadField(showLoading: Boolean) {
        // Cancelling first means a reset during a slow first load replaces that load instead of
        // racing it.
        observeJob?.cancel()
        observeJob =
            viewModelScope.launch(dispatcherProvider.io()) {
                observeFieldData(showLoading = showLoading)
            }
    }

    fun onApplyClick() {
        // Runs on viewModelScope's default main dispatcher, unlike loads, which run on the IO
        // dispatcher.
        viewModelScope.launch {
            applyClick()
        }
    }

    /**
     * Returns one flag for each input. When either date fails to parse, the flags are just the two
     * validity results.
     */
    fun compareDateRange(
        fromInput: String,
        toInput: String,
    ): Pair<Boolean, Boolean> {
        val fromResult = dateValidator.parseAndValidateDate(fromInput)
        val toResult = dateValidator.parseAndValidateDate(toInput)

        return if (fromResult.first && toResult.first && fromResult.second != null && toResult.second != null) {
            // When both dates parse, both flags hold the same test, whether from is no later than
            // to: from 10/01/2024 with to 05/01/2024 gives (false, false), and equal dates give
            // (true, true).
            val isFromAfterTo = fromResult.second!! <= toResult.second!!
            val isToBeforeFrom = toResult.second!! >= fromResult.second!!
            isFromAfterTo to isToBeforeFrom
        } else {
            fromResult.first to toResult.first
        }
    }

    /**
     * Turns eight typed digits into slashed text, so "25122023" becomes "25/12/2023". Input that
     * is null or shorter than eight characters gives an empty string. Input that already has a
     * slash is returned unchanged and not checked.
     */
    internal fun normalizeDateInput(input: String?): String {
        var data = ""
        if (input != null && input.length >= 8) {
            if (input.contains("/")) {
                return input
            } else {
                val format = SimpleDateFormat("ddMMyyyy", i0.b()) // without "/"
                try {
                    // SimpleDateFormat is lenient by default, so an out-of-range day rolls over:
                    // "32012023" comes back as "01/02/2023". Text that cannot be parsed is logged
                    // and gives an empty string.
                    val date = format.parse(input)
                    // The same formatter is reused with the output pattern, so it keeps the locale
                    // it was built with.
                    format.applyPattern("dd/MM/yyyy")
                    data = date?.let { format.format(it) }.orEmpty()
                } catch (e: Exception) {
                    Logger2.logger.logError((e))
                }
            }
        }
        return data
    }

    /**
     * Formats picker millis as dd/MM/yyyy, giving an empty string for null or on failure. For
     * example, 0 becomes "01/01/1970".
     */
    fun formatEpochMillis(selectedDateMillis: Long?): String {
        var data = ""
        try {
            if (selectedDateMillis != null) {
                val formatter = SimpleDateFormat("dd/MM/yyyy", i0.b())
                // UTC keeps the day that the millis encode; in the device zone, a UTC midnight
                // could show as the previous day.
                formatter.timeZone = TimeZone.getTimeZone("UTC")
                data = formatter.format(Instant.ofEpochMilli(selectedDateMillis).toDate())
            }
        } catch (e: Exception) {
            Logger2.logger.logWarning((e))
        }
        return data
    }

    @Suppress("ComplexMethod", "NestedBlockDepth", "LoopWithTooManyJumpStatements")
    fun selectOption(
        option: FieldOption,
        extraInfo: Any?,
    ) {
        val picker = mutablePickerState.value
        val choiceMode = picker.choiceMode

        // The tracker gets the value the option moves to (see trackingValue), not its current
        // value.
        filterTrackers[filterId]?.onOptionChanged(
            fieldId = fieldId,
            optionId = option.id,
            optionTitle = option.trackingValue(),
            extraInfo = extraInfo,
        )
        val base = selectedOptions.value.toMutableSet()
        when (choiceMode) {
            ChoiceMode.MULTI -> {
                when {
                    // A selected range is kept selected and replaced by a copy carrying the new
                    // extraInfo, so editing its bounds does not deselect it.
                    option.isSelected && option is FromTo -> {
                        base.removeIf { it.id == option.id }
                        base.add(option.withExtraInfo(extraInfo))
                    }

                    // Clicking any other selected option deselects it by dropping it from the set.
                    option.isSelected -> {
                        base.removeIf { it.id == option.id }
                    }

                    option is GroupOption -> {
                        base.removeIf { it.id == option.id }

                        // Each sub-option is set to the negation of the group's own selected flag,
                        // and the group is stored as selected.
                        val updatedSubOptions =
                            option.subOptions.map { sub ->
                                sub.withSelected(!option.selected)
                            }

                        base.add(
                            option.copy(
                                selected = true,
                                subOptions = updatedSubOptions,
                            ),
                        )
                    }

                    else -> {
                        // Types other than Option and ChildOption are added unchanged.
                        val updated =
                            when (option) {
                                is Option -> option.copy(selected = true)
                                is ChildOption -> option.withSelected(true)
                                else -> option
                            }
                        base.add(updated)
                    }
                }
            }

            ChoiceMode.SINGLE -> {
                // An option that is already selected is replaced in place; any other click clears
                // the whole selection before adding the new option.
                if (option.isSelected) {
                    base.removeIf { it.id == option.id }
                    base.add(option.withExtraInfo(extraInfo))
                } else {
                    base.removeAll(base)
                    base.add(option.withExtraInfo(extraInfo))
                }
            }
        }
        selectedOptions.value = base
    }

    fun resetPicker() {
        // Until options have loaded there is nothing to reset, so nothing is tracked or reloaded.
        val options = mutablePickerState.value.options ?: return
        this.filterTrackers[this.filterId]?.onReset(fieldId)
        loadField(showLoading = false)
        // The selection is assigned here straight away, while the reload runs in the launched job.
        selectedOptions.value = options.toResetOptions()
    }

    fun onClosePicker() {
        // Reports the picker screen to the filter's screen tracker, passing the isSelected flag
        // from the config.
        screenTrackers[filterId]?.onScreenOpened(fieldId, isSelected)
    }

    fun onSearchChanged(search: String) {
        val current = mutablePickerState.value

        val searchOptions = current.options ?: emptyList()
        val searchOption =
            searchOptions.map { option ->
                val isVisible =
                    if (search.isBlank() || option !is Option) {
                        true
                    } else {
                        option.title?.contains(
                            search,
                            ignoreCase =
                                true,
                        ) == true ||
                            option.subtitle?.contains(search, ignoreCase = true) == true ||
                            option.extraSearchField?.contains(
                                search,
                                ignoreCase = true,
                            ) == true
                    }
                // Options that fail to match stay in the list, marked under the "search" key, so a
                // later query can show them again.
                option.toggleVisibilityCondition("search", isVisible)
            }
        val updatedSearchSections =
            normalizeSections(searchOption)
        mutablePickerState.value =
            current.copy(
                options = updatedSearchSections,
                searchState = current.searchState?.copy(searchText = search),
            )
        if (p0_2.c(search)) {
            this.filterTrackers[this.filterId]?.onSearch(fieldId, search)
        }
    }

    /**
     * Flips one sub-option of a group and then decides from all of its sub-options whether the
     * group stays in the selection.
     */
    fun onSubOptionSelected(option: GroupOption, subOptionSelected: ChildOption) {
        filterTrackers[filterId]?.onOptionChanged(
            fieldId = fieldId,
            optionId = option.id,
            optionTitle = subOptionSelected.trackingValue(),
            extraInfo = null,
        )
        val baseSelections = selectedOptions.value.toMutableSet()
        // Starts from the group already in the selection, so earlier sub-option changes are kept;
        // the passed group is used only when none is stored.
        val parentOption = baseSelections.find { it.id == option.id } as? GroupOption ?: option
        val updatedSubs = parentOption.subOptions.map { opt ->
            when (opt.id) {
                subOptionSelected.id ->
                    opt.withSelected(
                        !opt.isSelected,
                    )

                else ->
                    if (opt is FromTo) {
                        opt.copy(selected = opt.isSelected)
                    } else {
                        opt.withSelected(
                            opt.isSelected,
                        )
                    }
            }
        }
        // For example, with three sub-options: two selected gives selected=false and
        // allSelected=true, all three gives selected=true and allSelected=false, and none drops
        // the group from the selection.
        val selectedSubs = updatedSubs.filter { it.isSelected }
        val isAllSelected = updatedSubs.size == selectedSubs.size
        val updatedParent = parentOption.copy(
            selected = isAllSelected,
            allSelected = selectedSubs.isNotEmpty() && !isAllSelected,
            subOptions = updatedSubs,
        )
        baseSelections.removeIf { it.id == parentOption.id }

        if (isAllSelected || updatedParent.allSelected) {
            baseSelections.add(updatedParent)
        }
        selectedOptions.value = baseSelections
    }

    fun onToggleChanged(toggle: ToggleState) {
        // The incoming toggle holds its state before the click, so it is flipped here before
        // tracking and filtering.
        val updatedToggle = toggle.copy(isChecked = !toggle.isChecked)
        val currentPicker = mutablePickerState.value

        filterTrackers[filterId]?.onToggle(
            updatedToggle.id,
            updatedToggle.isChecked,
        )
        val rawOptions = pickerState.value.options ?: emptyList()
        val updatedOptions = rawOptions.map { option ->
            option.toggleVisibilityCondition(updatedToggle.id, option.isToggleOn(updatedToggle))
        }

        val updated = updatedOptions.toList()
        val updatedToggles = currentPicker.topToggles.map { entry ->
            if (entry.id == updatedToggle.id) updatedToggle else entry
        }
        mutablePickerState.value = currentPicker.copy(
            options = normalizeSections(updated),
            topToggles = updatedToggles,
        )
    }

    /** The picker state under the names the picker's extension files use. */
    internal val state: StateFlow<PickerState> get() = pickerState

    /**
     * Exposes the writable state to the picker's extension functions in the same module.
     */
    internal val mutableState: MutableStateFlow<PickerState> get() = mutablePickerState

    /** Emits once the picker has applied its selection; the modal sheet dismisses on it. */
    val result: Flow<Unit> get() = pickerState.mapNotNull { it.closePicker?.getContentIfNotHandled() }

    /** The draft repository, held by the delegating wrapper the module hands in. */
    internal val draftsWrapper: DelegatingWrapper get() = delegatingWrapper

    internal val filterChangeListeners: ImmutableMap<String, FilterChangeListener> get() = filterTrackers

    internal val performanceTracker: E1_2 get() = stateHandle

    /**
     * The modal picker (whose config reads as selected) has no filter screen behind it, so its
     * field is applied at once; the full-screen picker leaves that to the filter screen's Done.
     */
    internal val isDraftClearedOnApply: Boolean get() = isSelected

    internal val valuesRepository: ApplyFilterInteractor get() = applyFilterInteractor

    fun setArgs(config: PickerOption) {
        this.filterId = config.subtitle
        this.fieldId = config.label
        this.isSelected = config.isSelected
    }

    /**
     * These on-prefixed members forward unchanged to the methods above.
     */
    fun setConfig(config: PickerOption) = setArgs(config)

    fun load() = loadField(showLoading = true)

    fun loadOptions() = load()

    /** A first load reads the field; a reset (no loading shown) reads the field's defaults. */
    private suspend fun observeFieldData(showLoading: Boolean) = observeFiledData(useValues = !showLoading)

    fun onFormatDate(input: String?): String = normalizeDateInput(input)

    fun onFormatDateMillis(selectedDateMillis: Long?): String = formatEpochMillis(selectedDateMillis)

    /**
     * Null inputs are checked as empty strings.
     */
    fun onCheckDates(fromInput: String?, toInput: String?): Pair<Boolean, Boolean> =
        compareDateRange(fromInput.orEmpty(), toInput.orEmpty())

    fun onOptionClick(option: FieldOption, extraInfo: Any?) = selectOption(option, extraInfo)

    fun onResetClick() = resetPicker()

    fun onSearch(search: String) = onSearchChanged(search)

    fun onToggle(toggle: ToggleState) = onToggleChanged(toggle)

    internal companion object {
        /** Whether [option] passes [toggle] once it is on, keyed by the toggle's id. */
        fun toggleValueFor(option: FieldOption, toggle: ToggleState): Pair<String, Boolean> =
            toggle.id to option.isToggleOn(toggle.copy(isChecked = true))

        /** Hides [option] while its toggle is on and the option does not pass it. */
        fun applyToggle(option: FieldOption, isSelected: Boolean, value: Pair<String, Boolean>): FieldOption =
            option.toggleVisibilityCondition(value.first, !isSelected || value.second)

        fun finalizeOptions(options: List<FieldOption>): List<FieldOption> = normalizeSections(options)

        /** The selection a field starts from: its options selected by default. */
        fun selectedOf(options: List<FieldOption>): Set<FieldOption> =
            options.filter { it.isDefaultValue }.toSet()

        // Only Option carries visibility conditions. The id is removed when the condition passes
        // and added when it fails, so each key is set and cleared on its own.
        fun FieldOption.toggleVisibilityCondition(toggleId: String, enabled: Boolean): FieldOption =
            if (this is Option) {
                this.copy(
                    visibilityConditions = visibilityConditions.toMutableSet().apply {
                        if (enabled) remove(toggleId) else add(toggleId)
                    },
                )
            } else {
                this
            }

        // A section stays visible only when a visible non-section entry follows it.
        fun normalizeSections(rawOptions: List<FieldOption>): List<FieldOption> {
            // Walking from the end, last holds the nearest visible entry after the current index.
            // For example, [Section A, hidden option, Section B, option] keeps B visible but hides
            // A, because the next visible entry after A is a section.
            var last: FieldOption? = null
            return rawOptions.toMutableList().apply {
                for (index in indices.reversed()) {
                    val current = this[index]
                    when {
                        current is Section && (last is Section || last == null) ->
                            this[index] = current.copy(isVisible = false)

                        current is Section ->
                            this[index] = current.copy(isVisible = true)
                    }
                    // Hidden entries do not update last, so they are skipped when deciding about
                    // the section before them.
                    if (this[index].isVisible()) last = this[index]
                }
            }
        }

        // The when is used as an expression with no else branch, so it compiles only while these
        // three types are all the subtypes of ChildOption.
        fun ChildOption.withSelected(selected: Boolean): ChildOption =
            when (this) {
                is FromTo -> this.copy(selected = selected)
                is SimpleOption -> this.copy(selected = selected)
                is GroupOption -> this.copy(selected = selected)
            }

        fun FieldOption.isToggleOn(toggle: ToggleState): Boolean {
            // An unchecked toggle, or an entry that is not an Option, filters nothing. A missing
            // or non-Boolean property also counts as passing.
            if (!toggle.isChecked) return true
            if (this !is Option) return true
            return optionProperties[toggle.id] as? Boolean ?: true
        }

        fun FieldOption.withExtraInfo(extraInfo: Any?): FieldOption =
            if (this is FromTo) {
                this.copy(extraInfo = extraInfo)
            } else {
                this
            }

        // Ranges report their two bounds, with null shown as empty. Every other option reports the
        // opposite of its current selected flag, which is the state the click moves it to; for
        // example, an unselected SimpleOption reports true.
        fun FieldOption.trackingValue(): Any {
            val result =
                when (this) {
                    is FromTo -> listOf(this.fromField.value.orEmpty(), this.toField.value.orEmpty())

                    is SimpleOption -> {
                        !this.selected
                    }

                    is GroupOption -> {
                        !this.selected
                    }

                    is Option -> {
                        !this.selected
                    }

                    else -> {
                        !this.isSelected
                    }
                }
            return result
        }

        // Keeps only the options marked as selected by default and maps each to its default form.
        fun List<FieldOption>.toResetOptions(): Set<FieldOption> =
            this.filter { it.isDefaultSelected() }.map { it.toDefault() }.toSet()
    }
}
