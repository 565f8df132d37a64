/*
 * Holds the composable bodies for picker group rows, dropdown menus and from/to date sections.
 * Each class captures its data and callbacks in the constructor and emits UI from its Content
 * extension. Group and date-option selections are passed on with a null Field. Date fields get
 * both callbacks unchanged. The dropdown closes itself by writing false into the caller's shared
 * expanded state.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.form.field.DateLimit
import filtermodel.Field
import app.form.field.FromTo
import app.form.field.GroupOption
import filtermodel.Option
import filtermodel.OptionsType
import app.form.field.TextInputType
import uk.co.lorrolio.telriro.filter.api.domain.ChoiceMode

private class GroupOptionsListItemContent(
    private val option: GroupOption,
    private val choiceMode: ChoiceMode,
    private val onOptionSelected: (Option, Field?) -> Unit,
    private val onOptionClicked: (Option, Field?) -> Unit
) {
    @Composable
    @Suppress("UnusedReceiverParameter")
    fun LazyItemScope.Content() {
        // Only the selection callback is wrapped with a null Field, and the click callback goes to
        // the row unchanged.
        GroupOptionRow(
            option = option,
            choiceMode = choiceMode,
            onOptionSelected = { selected ->
                onOptionSelected(selected, null)
            },
            onOptionClicked = onOptionClicked
        )
    }
}

private class DropdownMenuItemsContent(
    private val items: ArrayList<String>,
    private val onItemSelected: (String) -> Unit,
    private val interactionSource: MutableInteractionSource,
    private val expanded: MutableState<Boolean>
) {
    @Composable
    @Suppress("UnusedReceiverParameter")
    fun ColumnScope.Content() {
        // One menu entry per item
        for (item in items) {
            // The item is reported first, then expanded is set to false, which collapses the menu
            // held in the caller's state.
            DropdownMenuItem(
                text = { Text(text = item) },
                onClick = {
                    onItemSelected(item)
                    expanded.value = false
                }
            )
        }
    }
}

private class PickerContentLambda2(
    private val option: FromTo,
    private val onOptionClicked: (Option, Field?) -> Unit,
    private val onOptionSelected: (Option, Field?) -> Unit,
    private val onFormatDateMillis: (Long?) -> String
) {
    @Composable
    @Suppress("UnusedReceiverParameter")
    fun AnimatedVisibilityScope.Content() {
        // The layout depends only on the from field's type. TextInputType and DateLimit both lead
        // to DateFields. OptionsType shows DateOptions, whose selection goes to onOptionClicked
        // with a null Field.
        when (option.fromField.type) {
            is OptionsType -> DateOptions(
                fromTo = option,
                onOptionSelected = { optionSelected ->
                    onOptionClicked(optionSelected, null)
                }
            )
            is TextInputType -> DateFields(
                fromTo = option,
                onFormatDateMillis = onFormatDateMillis,
                onOptionSelected = onOptionSelected,
                onOptionClicked = onOptionClicked
            )
            is DateLimit -> DateFields(
                fromTo = option,
                onFormatDateMillis = onFormatDateMillis,
                onOptionSelected = onOptionSelected,
                onOptionClicked = onOptionClicked
            )
        }
    }
}
