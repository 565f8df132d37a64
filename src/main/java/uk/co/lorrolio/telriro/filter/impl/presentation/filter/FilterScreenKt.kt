/*
 * Draws the filter screen from a FilterState, either read straight from FilterViewModel or from a
 * LiveData with clicks passed back as FilterUiEvent values. Both FilterScreen versions wait for a
 * state, wrap the content in a BaseScaffold with a back bar, a loading flag and a one-time error,
 * and show the body only while the state carries no error. The body is a scrolling list of
 * FilterSection rows, one per field, above a FilterButtons row. FilterSection turns a field's
 * values into one summary line, and FilterButtons lays out Reset and Done.
 */
@file:JvmName("FilterScreenKt")

package uk.co.lorrolio.telriro.filter.impl.presentation.filter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ui.dojo.components.AppBarButtons
import com.ui.dojo.components.BaseScaffold
import com.ui.dojo.components.ButtonComponents
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.TitleGravity

import form.SelectableFieldValue
import form.SuperpayScreenBlock

import uk.co.lorrolio.telriro.R

/**
 * Filter screen root composable.
 *
 * Renders the filter fields and the reset / done buttons while the state
 * carries no error.
 */
@Composable
fun FilterScreen(
    viewModel: FilterViewModel
) {
    // While the LiveData holds no value, the function returns and draws nothing. It draws again
    // once a state arrives.
    val state = viewModel.state
        .observeAsState()
        .value
        ?: return

    BaseScaffold(
        topBar = SecondaryNavTopBar(
            title = stringResource(R.string.global_filters_title),
            titleGravity = TitleGravity.LEFT,
            leftButton = AppBarButtons.back(true, viewModel::onBackClick)
        ),
        isLoading = state.isLoading,
        // The error is handed over only once; reading it clears it.
        error = state.error?.let { onceValue ->
            val value = onceValue.content
            // Taking the content out of the shared OnceValue means later recompositions of the
            // same state pass a null error to the scaffold. The body check below tests the
            // wrapper, not its content, so the fields stay hidden while state.error is set.
            onceValue.content = null
            value
        }
    ) { _ ->
        state
            .takeIf { it.error == null }
            ?.also {
                Column(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // weight(1f) gives the list all height left over after the buttons, so the
                    // buttons stay at the bottom and the list scrolls above them.
                    LazyColumn(
                        modifier = Modifier.weight(1f)
                    ) {
                        items(state.fields) { field ->
                            FilterSection(field = field, onClick = viewModel::onFieldClick)
                        }
                    }
                    FilterButtons(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        canReset = state.canReset,
                        onResetClick = viewModel::onResetClick,
                        onDoneClick = viewModel::onDoneClick
                    )
                }
            }
    }
}


@Composable
internal fun FilterSection(
    field: SuperpayScreenBlock,
    onClick: (SuperpayScreenBlock) -> Unit,
) {
    // Keeps values whose isNotBlank is true, plus selectable values marked selected. Their texts
    // are joined with ", ". For example, selected values "A" and "B" give "A, B". If none qualify,
    // the empty-filter placeholder string is shown.
    val description = field.values
        .filter { it.isNotBlank || (it as? SelectableFieldValue)?.isSelected == true }
        .joinToString(", ") { it.text }
        .ifEmpty { stringResource(R.string.global_filters_empty_desc) }
    // Tapping the row and tapping the caret both call onClick with the same field.
    // descriptionMaxLines = 1 cuts long summaries to one line.
    DojoComponents.ListItem(
        title = field.name,
        description = description,
        trailingContent = {
            IconButton(onClick = { onClick(field) }) {
                // The caret has no content description, so it adds no extra spoken label to the
                // clickable row.
                Icon(
                    painter = painterResource(R.raw.icon_right_caret),
                    contentDescription = null
                )
            }
        },
        onClick = { onClick(field) },
        descriptionMaxLines = 1
    )
}

@Composable
internal fun FilterButtons(
    modifier: Modifier,
    canReset: Boolean,
    onResetClick: () -> Unit,
    onDoneClick: () -> Unit,
) {
    Row(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 24.dp)
    ) {
        // Both buttons use weight(1f), so they split the row's width equally after the 24dp gap.
        // Reset is enabled only while canReset is true, and Done is always enabled.
        ButtonComponents.Secondary(
            modifier = Modifier
                .weight(1f)
                .testTag("filter_reset_all_button"),
            text = stringResource(R.string.global_filters_reset_all_button),
            enabled = canReset,
            onClick = onResetClick
        )
        DojoComponents.Space(width = 24.dp)
        ButtonComponents.Primary(
            modifier = Modifier
                .weight(1f)
                .testTag("filter_done_button"),
            text = stringResource(R.string.global_filters_done_button),
            onClick = onDoneClick
        )
    }
}

/**
 * The filter screen as FilterFragment shows it: the state from [uiStateFlow], every click handed to
 * [onUiEvent].
 */
@Composable
internal fun FilterScreen(
    uiStateFlow: LiveData<FilterState>,
    onUiEvent: (FilterUiEvent) -> Unit,
) {
    val state = uiStateFlow
        .observeAsState()
        .value
        ?: return

    // Same layout as the view-model version, but back, field, reset and done clicks each send one
    // FilterUiEvent to onUiEvent.
    BaseScaffold(
        topBar = SecondaryNavTopBar(
            title = stringResource(R.string.global_filters_title),
            titleGravity = TitleGravity.LEFT,
            leftButton = AppBarButtons.back(true) { onUiEvent(FilterUiEvent.Back) }
        ),
        isLoading = state.isLoading,
        error = state.error?.let { onceValue ->
            val value = onceValue.content
            // As in the other version, the error reaches the scaffold once, and the OnceValue
            // stays non-null in the state, so the body below stays hidden.
            onceValue.content = null
            value
        }
    ) { _ ->
        if (state.error == null) {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                LazyColumn(
                    modifier = Modifier.weight(1f)
                ) {
                    items(state.fields) { field ->
                        FilterSection(field = field, onClick = { onUiEvent(FilterUiEvent.FieldClick(it)) })
                    }
                }
                FilterButtons(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    canReset = state.canReset,
                    onResetClick = { onUiEvent(FilterUiEvent.Reset) },
                    onDoneClick = { onUiEvent(FilterUiEvent.Done) }
                )
            }
        }
    }
}
