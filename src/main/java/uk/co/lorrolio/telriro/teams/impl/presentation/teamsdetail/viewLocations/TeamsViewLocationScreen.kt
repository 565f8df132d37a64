package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.viewLocations

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.AppBarButtons
import androidx.compose.runtime.livedata.observeAsState
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData

/** The team member's locations: a close bar over one row per location name. */
@Composable
fun TeamsViewLocationScreen(vm: ViewLocationsViewModel) = TeamsViewLocationScreen(vm, commonBase = null)

/**
 * The screen as its fragment's content calls it: the same, with the offline banner while
 * [networkState] says the device is offline.
 */
@Composable
fun TeamsViewLocationScreen(vm: ViewLocationsViewModel, networkState: NetworkStateLiveData) =
    TeamsViewLocationScreen(vm, commonBase = networkState.observeAsState().value)

@Composable
private fun TeamsViewLocationScreen(vm: ViewLocationsViewModel, commonBase: CommonBase?) {
    val state by vm.uiState.collectAsState()
    x6_2.a(
        topBar = SecondaryNavTopBar(
            title = stringResource(R.string.team_add_member_steps_headings_dialog_locations_title),
            navigationIcon = AppBarButtons.closeButton(onClick = vm::onCloseClick),
        ),
        isLoading = state.isLoading,
        commonBase = commonBase,
        error = state.error?.getContentIfNotHandled(),
    ) { _ ->
        LocationList(locationsState = state)
    }
}

/** One row per location of [locationsState], each with a divider below. */
@Composable
fun LocationList(locationsState: TeamsViewLocationState) {
    LazyColumn {
        items(locationsState.locations) { item ->
            DojoComponents.ListItem(text = item.name)
            DojoComponents.Divider(modifier = Modifier.padding(start = 16.dp))
        }
    }
}
