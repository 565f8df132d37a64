/*
 * Shows a compliance agreement screen: a scrolling list of agreement items under a top bar, with
 * an agree button at the bottom, all driven by AgreeViewModel state. The screen collects the view
 * model's state flow and passes it to AgreeItemsList. Row taps go to selectAgreeItem and the
 * button goes to onAgreeComplianceClicked. Navigation runs in a collector started once in a
 * coroutine, and onScreenCreated runs on ON_CREATE.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.agree

import agreemodel.AgreeItem
import compliance.AgreeUiState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.AppBase
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.SecondaryNavTopBar
import lifecycle.OnLifecycleEvent
import uk.co.lorrolio.telriro.R

@Composable
fun AgreeItemsList(
    lazyListState: LazyListState,
    state: AgreeUiState,
    topPadding: Float,
    onAgreeItemSelected: (AgreeItem) -> Unit
) {
    // The top padding is added as the first list item, so that space scrolls away with the rows
    // instead of staying fixed.
    LazyColumn(modifier = Modifier.fillMaxWidth(1f), state = lazyListState) {
        item { Spacer(modifier = Modifier.height(topPadding.dp)) }
        // Each row's click passes its own item back up. An empty agreeItems list shows only the
        // spacer.
        items(state.agreeItems) { agreeItem ->
            AgreeItemRow(agreeItem, onClick = { onAgreeItemSelected(agreeItem) })
        }
    }
}

@Composable
fun PciAgreeComplianceScreen(navController: NavHostController, viewModel: AgreeViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsState()
    val lazyListState = rememberLazyListState()
    // Keyed on Unit, so the collector starts once when the screen enters composition and is not
    // restarted on recomposition. It is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        NavigationEventsCollector(viewModel, navController)()
    }
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_CREATE) viewModel.onScreenCreated()
    }
    // The back lambda is remembered per navController, so recomposition keeps the same callback
    // instance. The agree button is enabled only while state.isButtonEnabled is true.
    AppBase(
        topBar = SecondaryNavTopBar(
            title =
                stringResource(R.string.pci_compliance_details_confirm_compliance_action),
            // 2131165400 is the back arrow drawable
            navigationIcon = AppBarIcon(
                2131165400,
                false,
                remember(navController) { { navController.navigateUp() } },
                "appbar_back_button",
                ""
            )
        ),
        showLoadingOverlay = state.isLoading,
        bottomButton = BottomButton(
            text = stringResource(R.string.pci_compliance_confirm_compliance_agree_action),
            onClick = viewModel::onAgreeComplianceClicked,
            enabled = state.isButtonEnabled,
            testTag = "pci_agree_compliance_button"
        )
    ) { topPadding ->
        AgreeItemsList(lazyListState, state, topPadding.calculateTopPadding().value) { agreeItem ->
            viewModel.selectAgreeItem(agreeItem)
        }
    }
}
