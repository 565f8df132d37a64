package uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ui.dojo.theme.DojoTheme

/**
 * The card machine list screen in the app theme, as [PriveDexListScreenHost] draws it: the view
 * model's state and the network state are read as Compose state, and the list's callbacks are the
 * fragment's (PriveDexListCallback2 for the machine tap and the sheet's opening, PriveDexListActions
 * 0 to 5 for back, filters and the sheet's items), each made once per fragment.
 */
@Composable
fun PriveDexListScreenBody(fragment: PriveDexListFragment) {
    val state by fragment.viewModel.readOnlyState.collectAsStateWithLifecycle()
    val network by fragment.networkCapabilitiesLiveData.observeAsState()
    DojoTheme(false) {
        val onItemClicked = remember(fragment) { PriveDexListCallback2(fragment, 1) }
        val onBottomSheetShown = remember(fragment) { PriveDexListCallback2(fragment, 2) }
        val actions = remember(fragment) { List(6) { PriveDexListActions(fragment, it) } }
        DorvoNexListScaffold(
            onItemClicked = onItemClicked,
            onBackPressed = { actions[0].invoke() },
            commonBase = network,
            state = state,
            onBottomSheetShown = onBottomSheetShown,
            onFilterClicked = { actions[1].invoke() },
            onOrderMoreMachineClicked = { actions[2].invoke() },
            onOrdersReturnsSheetItemClicked = { actions[3].invoke() },
            onActivateDorvoNexItemClicked = { actions[4].invoke() },
            onHelpSheetItemClicked = { actions[5].invoke() },
        )
    }
}
