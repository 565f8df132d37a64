/*
 * Renders the EPOS picker. It collects the view model's UI state and, depending on the load
 * status, shows a spinner, a failure message or a searchable list. Typing, row taps, the
 * manual-EPOS link and the continue button are all sent back to the view model, which owns every
 * piece of state. Navigation flows the other way: the view model places an event in the state, and
 * the screen takes it out and passes it to onNav.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ui.dojo.components.DojoComponents.HeightSpacer
import com.ui.dojo.components.Components.LabeledCheckbox
import com.ui.dojo.components.text.DojoText
import com.ui.dojo.components.text.DojoTextStyle
import com.ui.dojo.theme.LocalDojoColors
import app.cache.SearchItem as EposEntity
import navigation.NavigationEvent
import androidx.hilt.navigation.compose.hiltViewModel as koinViewModel
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.presentation.resolveMessageText

@Composable
internal fun CyteVioEposSelectionScreen(
    viewModel: CyteVioEposSelectionViewModel = koinViewModel(),
    onNav: (NavigationEvent) -> Unit,
) {
    // collectAsStateWithLifecycle gathers updates only while the lifecycle is at least started, so
    // the screen reads the latest state when it comes back.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The event is taken out of its holder so it is handled only once.
    val navEvent = state.navEvent?.let { once ->
        val event = once.value
        once.value = null
        event
    }
    if (navEvent != null) {
        // The effect is keyed on the event object, so onNav runs once for each new event rather
        // than on every recomposition.
        LaunchedEffect(navEvent) {
            onNav(navEvent)
        }
    }
    // The continue button stays disabled until a row is picked, and onContinueClick also ignores a
    // null selection.
    DojoScaffold(
        viewModel = viewModel,
        titleRes = R.string.pay_by_qr_pay_epos_list_title,
        ctaRes = R.string.pay_by_qr_pay_epos_list_cta,
        onCta = viewModel::onContinueClick,
        enabled = state.selected != null,
        onNav = onNav,
    ) {
        when (state.dataStatus) {
            CyteVioEposSelectionViewModel.DataStatus.LOADING -> CenteredCircularProgress()
            CyteVioEposSelectionViewModel.DataStatus.ERROR -> TransactionsFailedContent()
            CyteVioEposSelectionViewModel.DataStatus.LOADED -> EposSelectionList(
                state = state,
                onFilter = viewModel::onFilter,
                onManualEposClick = viewModel::onManualEposClick,
                onSelect = viewModel::onEposClick,
            )
        }
    }
}

@Composable
internal fun EposSelectionList(
    state: CyteVioEposSelectionUiState,
    onSelect: (EposEntity) -> Unit,
    onFilter: (String) -> Unit,
    onManualEposClick: () -> Unit,
) {
    // The search field is the first lazy item, so it scrolls away with the rows instead of staying
    // pinned.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        content = {
            item {
                TextField(
                    value = state.filterText.orEmpty(),
                    onValueChange = onFilter,
                    modifier = Modifier.fillMaxWidth(),
                    leadingIcon = {
                        Icon(
                            imageVector = Icons.Default.Search,
                            contentDescription = null,
                            modifier = Modifier.padding(start = 16.dp),
                        )
                    },
                )
            }
            if (state.eposList.isEmpty()) {
                // The empty message depends on the full list, not the filtered one, so a filter
                // that matches nothing leaves only the search field on screen.
                item {
                    EmptyEposListContent(
                        onManualEposClick,
                    )
                }
            } else {
                // Rows come from filteredEposList, which equals eposList until the first filter
                // text is entered.
                items(state.filteredEposList) { item ->
                    EposItemRow(
                        item = item,
                        selectedItem = state.selected,
                        onSelect = onSelect,
                    )
                }
            }
        },
    )
}

/**
 * Shows a faded explanation and a link-coloured text whose tap calls onManualEposClick, which the
 * view model turns into navigation to the manual EPOS destination.
 */
@Composable
internal fun EmptyEposListContent(onManualEposClick: () -> Unit) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
    ) {
        HeightSpacer(40F)
        DojoText(
            text = stringResource(R.string.pay_by_qr_pay_epos_list_empty_desc),
            style = DojoTextStyle.REGULAR,
            color = LocalDojoColors.current.text.copy(alpha = 0.6f),
        )
        HeightSpacer(16F)
        DojoText(
            text = stringResource(R.string.pay_by_qr_pay_epos_list_manual_epos_cta),
            modifier = Modifier.clickable(
                onClick = { onManualEposClick() },
            ),
            style = DojoTextStyle.REGULAR,
            color = LocalDojoColors.current.link,
        )
    }
}

/**
 * A row is checked when its item equals selectedItem by ==. A tap always reports the item, and the
 * view model keeps it selected even on a second tap, so a row can't be unchecked from here.
 */
@Composable
internal fun EposItemRow(
    item: EposEntity,
    selectedItem: EposEntity?,
    onSelect: (EposEntity) -> Unit,
) = LabeledCheckbox(
    content = {
        DojoText(
            text = item.name.resolveMessageText(),
            style = DojoTextStyle.REGULAR,
            color = LocalDojoColors.current.text,
        )
    },
    modifier = Modifier.padding(horizontal = 16.dp),
    checked = item == selectedItem,
    onClick = { onSelect(item) },
)
