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
import com.ui.dojo.components.BaseScaffold
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.R

/** The team member's locations: a close bar over one row per location name. */
@Composable
fun TeamsViewLocationScreen(vm: ViewLocationsViewModel) {
    val state by vm.uiState.collectAsState()
    BaseScaffold(
        topBar = SecondaryNavTopBar(
            title = stringResource(R.string.team_add_member_steps_headings_dialog_locations_title),
            navigationIcon = AppBarButtons.closeButton(onClick = vm::onCloseClick),
        ),
        isLoading = state.isLoading,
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
