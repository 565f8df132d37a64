/*
 * Builds two composable content lambdas for the picker: one for a full-screen scaffold and one for
 * a modal sheet. Each lays an option list under bottom-aligned action buttons. Both read one
 * PickerState snapshot and pass every user event straight to the matching PickerViewModel method
 * by reference, so the view model makes all state changes. The full-screen variant draws nothing
 * while state.error is non-null; the modal variant has no such check.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.v
import androidx.compose.material3.E2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.ButtonComponents
import com.ui.dojo.components.VerticalSpacer
import kotlin.collections.o_2

/**
 * Content of the full-screen picker, shown inside BaseScaffold.
 */
internal fun pickerContent(
    state: PickerState,
    callbacks: PickerViewModel,
): @Composable BoxScope.(Dp) -> Unit = {
    // Nothing is shown while an error is pending.
    if (state.error == null) {
        // The bottom padding of the button base size plus 30 dp keeps the last options from ending
        // up under ActionButtons. Children of a Box overlap, and the buttons are drawn over the
        // list's bottom edge.
        OptionList(
            modifier = Modifier
                .padding(bottom = ButtonComponents.baseSize + 30.dp)
                .testTag("list_filter"),
            uiState = state,
            onOptionSelected = callbacks::onOptionSelected,
            onToggleOptionChange = callbacks::onToggleOptionChange,
            onTopToggleChange = callbacks::onTopToggleChange,
            onFromDateSelected = callbacks::onFromDateSelected,
            onToDateSelected = callbacks::onToDateSelected,
            onSearchQueryChange = callbacks::onSearchQueryChange,
            onSearchActiveChange = callbacks::onSearchActiveChange,
        )
        // Drawn after the list, so it sits on top of it in the box. state.canReset is passed
        // through unchanged as the reset flag.
        ActionButtons(
            modifier = Modifier.align(Alignment.BottomCenter),
            reset = state.canReset,
            onReset = callbacks::reset,
            onCancel = callbacks::cancelAndDismiss,
        )
    }
}

/**
 * Content of the picker shown inside DojoModalBottomSheet.
 */
internal fun pickerModalContent(
    state: PickerState,
    callbacks: PickerViewModel,
): @Composable v.(E2) -> Unit = {
    Box(Modifier.fillMaxWidth()) {
        // The buttons are outside this column, so they overlay its bottom instead of following the
        // list in the column.
        Column(Modifier.fillMaxWidth()) {
            // A null title falls back to an empty string.
            o_2.f(state.title ?: "", Modifier.padding(horizontal = 16.dp))
            // The 16 dp spacer separates the title from the list.
            VerticalSpacer(16.dp)
            // Uses the same modifier and callback wiring as the full-screen variant, so the view
            // model gets identical events from both.
            OptionList(
                modifier = Modifier
                    .padding(bottom = ButtonComponents.baseSize + 30.dp)
                    .testTag("list_filter"),
                uiState = state,
                onOptionSelected = callbacks::onOptionSelected,
                onToggleOptionChange = callbacks::onToggleOptionChange,
                onTopToggleChange = callbacks::onTopToggleChange,
                onFromDateSelected = callbacks::onFromDateSelected,
                onToDateSelected = callbacks::onToDateSelected,
                onSearchQueryChange = callbacks::onSearchQueryChange,
                onSearchActiveChange = callbacks::onSearchActiveChange,
            )
        }
        // Pinned to the bottom center of the full-width box, whatever the column's height.
        ActionButtons(
            modifier = Modifier.align(Alignment.BottomCenter),
            reset = state.canReset,
            onReset = callbacks::reset,
            onCancel = callbacks::cancelAndDismiss,
        )
    }
}
