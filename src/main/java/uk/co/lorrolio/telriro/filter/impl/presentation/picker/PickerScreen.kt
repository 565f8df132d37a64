/*
 * Builds the picker UI in two hosts, a full screen and a bottom sheet, both reading the view
 * model's pickerState and placing the scrolling option list with the reset and apply row drawn
 * over its bottom edge. Each row and control hands user input to a PickerViewModel method (search,
 * toggle, option click, sub-option, reset, apply, date or time range), and the new state comes
 * back through pickerState to redraw the list. The full screen also collects the view model's
 * result flow and leaves through the back dispatcher. From-to options get extra rows: a time range
 * in place of the option when its start field picks from a list, or a date range under the option
 * once it is selected.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.form.field.ChildOption
import app.form.field.FieldOption
import app.form.field.GroupOption
import com.ui.dojo.components.AppBarButtons
import com.ui.dojo.components.BaseScaffold
import com.ui.dojo.components.ButtonComponents
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.TitleGravity
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.filter.api.domain.ChoiceMode
import uk.co.lorrolio.telriro.presentation.resolveMessageText

/**
 * The full-screen picker: the field's options under a back bar, with reset and apply at the
 * bottom. Back and a done apply leave the screen.
 */
@Composable
internal fun PickerScreen(viewModel: PickerViewModel) {
    // collectAsState recomposes the screen on each new pickerState, and the by-delegate reads its
    // current value.
    val state by viewModel.pickerState.collectAsState()
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Keyed on viewModel, so the collector starts once per view model and restarts only when
    // another one is passed; every value on result triggers one back press, and with no dispatcher
    // owner in the composition nothing happens.
    LaunchedEffect(viewModel) {
        viewModel.result.collect { backDispatcher?.onBackPressed() }
    }
    BaseScaffold(
        topBar = SecondaryNavTopBar(
            title = state.title.orEmpty(),
            titleGravity = TitleGravity.LEFT,
            leftButton = AppBarButtons.back(true) {
                // Unlike the result path above, this leaves at once: onClosePicker is called
                // first, then the back press.
                viewModel.onClosePicker()
                backDispatcher?.onBackPressed()
            },
        ),
        isLoading = state.isLoading,
    ) { _ ->
        val error = state.error
        // An error replaces both the list and the buttons with its message; an error with no
        // content shows an empty text.
        if (error == null) {
            // The Box lets the buttons overlay the list; the list's bottom padding of the button
            // height plus 30dp keeps its last rows reachable above them.
            Box(modifier = Modifier.fillMaxSize()) {
                PickerOptions(
                    modifier = Modifier
                        .padding(bottom = ButtonComponents.baseSize + 30.dp)
                        .testTag("list_filter"),
                    state = state,
                    viewModel = viewModel,
                )
                PickerButtons(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    canReset = state.canReset,
                    viewModel = viewModel,
                )
            }
        } else {
            Text(
                modifier = Modifier.padding(16.dp),
                text = error.content?.resolveMessageText().orEmpty(),
            )
        }
    }
}

/**
 * The picker as a bottom sheet: the field's title, its options and the reset and apply buttons.
 * The hosting sheet closes itself once the picker emits its result.
 */
@Composable
internal fun PickerModalSheet(viewModel: PickerViewModel) {
    val state by viewModel.pickerState.collectAsState()
    // Unlike PickerScreen, the sheet shows no error text and no loading state; the options render
    // whatever the state holds.
    Box(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                text = state.title.orEmpty(),
                style = MaterialTheme.typography.titleLarge,
            )
            PickerOptions(
                modifier = Modifier
                    .padding(bottom = ButtonComponents.baseSize + 30.dp)
                    .testTag("list_filter"),
                state = state,
                viewModel = viewModel,
            )
        }
        // Declared after the Column in the same Box, so it is drawn on top of the list's bottom
        // edge.
        PickerButtons(
            modifier = Modifier.align(Alignment.BottomCenter),
            canReset = state.canReset,
            viewModel = viewModel,
        )
    }
}

/** The search box, the top toggles and the visible options of the picker. */
@Composable
private fun PickerOptions(modifier: Modifier, state: PickerState, viewModel: PickerViewModel) {
    // Items come in a fixed order: search box, top toggles, option rows, then the empty message.
    LazyColumn(modifier = modifier.fillMaxWidth()) {
        // The search box exists only while searchState is non-null; its text is the state's query,
        // so a typed character shows only once onSearch has put it into the state.
        state.searchState?.let { search ->
            item {
                OutlinedTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .testTag(search.testTag),
                    value = search.query.orEmpty(),
                    onValueChange = viewModel::onSearch,
                    placeholder = { Text(search.placeText) },
                    singleLine = true,
                )
            }
        }
        // Toggle rows have no keys, so they are tracked by position in the list.
        items(state.topToggles) { toggle ->
            ToggleRow(toggle = toggle, onToggle = viewModel::onToggleChanged)
        }
        // Only visible options get rows; a null options list gives none.
        optionRows(state.options.orEmpty().filter { it.isVisible }, state.choiceMode, viewModel)
        // Shown when options is non-null and none is visible, which includes an empty list; a null
        // list shows no message. For example, options = [] makes none() true and the message
        // appears.
        if (state.options?.none { it.isVisible } == true) {
            item {
                Text(
                    modifier = Modifier.padding(16.dp),
                    text = stringResource(R.string.global_filters_no_results),
                )
            }
        }
    }
}

/**
 * Item keys are the option id, id + "/times", id + "/range" and id + "/" + child id, so option ids
 * must be unique within the list or these keys clash.
 */
private fun LazyListScope.optionRows(options: List<FieldOption>, choiceMode: ChoiceMode, viewModel: PickerViewModel) {
    options.forEach { option ->
        if (option is app.form.field.FromTo && option.fromField.type is app.form.field.EditRoleUiState) {
            // A from-to whose start field's type is EditRoleUiState gets only the time rows, with
            // no option row and no date range; return@forEach moves on to the next option.
            item(key = option.id + "/times") { TimeRangeOfOption(option, viewModel) }
            return@forEach
        }
        item(key = option.id) {
            OptionRow(option = option, choiceMode = choiceMode) { viewModel.onOptionClick(option, null) }
        }
        // Any other from-to option shows its date range only while it is selected, directly under
        // its own row.
        if (option is app.form.field.FromTo && option.isSelected) {
            item(key = option.id + "/range") { DateRangeOfOption(option, viewModel) }
        }
        // Only visible sub-options are listed, indented, and always with MULTI controls whatever
        // the picker's choiceMode; a tap casts the child to ChildOption before passing it with its
        // group.
        if (option is GroupOption) {
            option.subOptions.filter { it.isVisible }.forEach { child ->
                item(key = option.id + "/" + child.id) {
                    OptionRow(
                        modifier = Modifier.padding(start = 24.dp),
                        option = child,
                        choiceMode = ChoiceMode.MULTI,
                    ) { viewModel.onSubOptionSelected(option, child as ChildOption) }
                }
            }
        }
    }
}

/** One option: its title and subtitle, with a radio button (single choice) or a check box. */
@Composable
private fun OptionRow(
    modifier: Modifier = Modifier,
    option: FieldOption,
    choiceMode: ChoiceMode,
    onClick: () -> Unit,
) {
    // The whole row and its trailing control share the same onClick, so a tap on either makes one
    // call.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .testTag(option.testTag),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = option.title, style = MaterialTheme.typography.titleMedium)
            option.subtitle?.let { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
        }
        when (choiceMode) {
            ChoiceMode.SINGLE -> RadioButton(selected = option.isSelected, onClick = onClick)
            // A group's box is part-ticked while only some of its sub-options are picked.
            ChoiceMode.MULTI -> if (option is GroupOption) {
                PickerToggleComposable(option) { _: Any? -> onClick() }.invoke(androidx.compose.runtime.currentComposer, 0)
            } else {
                // The new checked value is ignored; the state after onClick decides whether the
                // box is ticked.
                Checkbox(checked = option.isSelected, onCheckedChange = { onClick() })
            }
        }
    }
}

/** [OptionRow] for a row that hands its option to [onOptionSelected], as the compiled list item content calls it. */
@Composable
internal fun OptionRow(options: FieldOption, choiceMode: ChoiceMode, onOptionSelected: (FieldOption) -> Unit) =
    OptionRow(option = options, choiceMode = choiceMode) { onOptionSelected(options) }

/**
 * The switch hands over the toggle as drawn, with its old isChecked, so flipping it is left to
 * onToggleChanged.
 */
@Composable
private fun ToggleRow(toggle: ToggleState, onToggle: (ToggleState) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(modifier = Modifier.weight(1f), text = toggle.title, style = MaterialTheme.typography.titleMedium)
        Switch(checked = toggle.isChecked, onCheckedChange = { onToggle(toggle) })
    }
}

/** Reset (enabled while [canReset]) and apply, side by side. */
@Composable
private fun PickerButtons(modifier: Modifier, canReset: Boolean, viewModel: PickerViewModel) =
    ActionButtons(modifier, canReset, viewModel::onResetClick, viewModel::onApplyClick)

/** The picker's reset (enabled while [canReset]) and apply buttons, as its restart lambda calls them. */
@Composable
internal fun ActionButtons(modifier: Modifier, canReset: Boolean, onResetClick: () -> Unit, onApplyClick: () -> Unit) {
    // Both buttons take weight 1f, so they split the row's width equally around the 24dp gap.
    Row(modifier = modifier.padding(horizontal = 16.dp, vertical = 24.dp)) {
        // Reset is disabled while canReset is false; apply is always enabled.
        ButtonComponents.Secondary(
            modifier = Modifier
                .weight(1f)
                .testTag("filter_reset_button"),
            text = stringResource(R.string.global_filters_reset_all_button),
            enabled = canReset,
            onClick = onResetClick,
        )
        DojoComponents.Space(width = 24.dp)
        ButtonComponents.Primary(
            modifier = Modifier
                .weight(1f)
                .testTag("filter_apply_button"),
            text = stringResource(R.string.global_filters_done_button),
            onClick = onApplyClick,
        )
    }
}

/** The date range picker of a from-to option; its dates are formatted with [onFormatDate]. */
@Composable
internal fun PickerContent(
    field: app.form.field.FromTo,
    onCheckDate: (Long?, Long?) -> Boolean,
    onFormatDate: (Long?) -> String,
    onOptionClicked: (String?, String?) -> Unit,
) = uk.co.lorrolio.telriro.filter.impl.presentation.picker.datepicker.DateRangeFilter(
    Modifier, field, onCheckDate, onFormatDate, onOptionClicked, onFormatDate,
)

/**
 * The date range picker of the chosen from-to option: a range picked there (a quick range or two days) becomes the
 * option's from and to values, selected again with them.
 */
@Composable
private fun DateRangeOfOption(option: app.form.field.FromTo, viewModel: PickerViewModel) =
    uk.co.lorrolio.telriro.filter.impl.presentation.picker.datepicker.DateRangeFilter(
        Modifier.height(420.dp),
        option,
        { from, to -> viewModel.onCheckDates(viewModel.onFormatDateMillis(from), viewModel.onFormatDateMillis(to)).first },
        viewModel::onFormatDateMillis,
        { from, to ->
            viewModel.onOptionClick(option.copy(fromField = option.fromField.copy(value = from), toField = option.toField.copy(value = to)), null)
        },
        viewModel::onFormatDateMillis,
    )

/**
 * The time range of a from-to option whose inputs take a time from a list (its start and end, each a field that opens
 * its times): a time chosen there becomes that end's value, the option selected again with it.
 */
@Composable
private fun TimeRangeOfOption(option: app.form.field.FromTo, viewModel: PickerViewModel) =
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        // Each end copies only its own field with the chosen time, so the other end keeps its
        // current value; the copied option goes to onOptionClick with a null second argument.
        TimeField(option.fromField) { viewModel.onOptionClick(option.copy(fromField = option.fromField.copy(value = it)), null) }
        TimeField(option.toField) { viewModel.onOptionClick(option.copy(toField = option.toField.copy(value = it)), null) }
    }

/** One end of a time range: its label and time; a tap opens the times it takes, and the one tapped there is [onTimeChosen]. */
@Composable
private fun TimeField(field: app.form.field.InputField, onTimeChosen: (String) -> Unit) {
    // expanded is remembered per TimeField, so the start and end menus open independently, and it
    // is lost when the field leaves composition.
    var expanded by remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { expanded = true }
                .padding(vertical = 12.dp)
                .testTag(field.testTag),
        ) {
            field.topText?.let { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
            Text(text = field.value.orEmpty(), style = MaterialTheme.typography.titleMedium)
        }
        // The menu lists the values of the field's type only when that type is EditRoleUiState,
        // otherwise it is empty; choosing a time closes the menu before reporting it.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            (field.type as? app.form.field.EditRoleUiState)?.values.orEmpty().forEach { time ->
                DropdownMenuItem(text = { Text(text = time) }, onClick = {
                    expanded = false
                    onTimeChosen(time)
                })
            }
        }
    }
}
