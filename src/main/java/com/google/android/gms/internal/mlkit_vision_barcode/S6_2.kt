package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.location3.LocationFilter
import presentation.ui.text.LocalizedText
import tracking.TrackingDetails
import uk.co.lorrolio.telriro.locationselector.presentation.model.SelectionType
import uk.co.lorrolio.telriro.locationselector.presentation.viewmodel.LocationsBottomSheetViewModel
import uk.co.lorrolio.telriro.presentation.resolveMessageText
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.unit.dp
import app.presets.value
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import uk.co.lorrolio.telriro.profile.impl.presentation.mydetails.MyDetailsContent2
import uk.co.lorrolio.telriro.profile.impl.presentation.mydetails.MyDetailsViewModel

/**
 * R8-merged app composables. Only the roles whose callers are built are written here; the owners
 * of the other roles (a: a location filter row) add theirs.
 */
object S6_2 {

    /**
     * The My details screen: a top bar with a back action over one row per known detail, drawn
     * from the view model's state (loading, the error once, the connection banner).
     */
    @JvmStatic
    @Composable
    fun d(viewModel: MyDetailsViewModel, networkState: NetworkStateLiveData, onBack: () -> Unit) {
        val state = viewModel.stateLiveData.observeAsState(viewModel.stateLiveData.value).value ?: return
        val networkStatus = networkState.observeAsState().value
        x6_2.a(
            topBar = SecondaryNavTopBar(
                title = g5_2.h(R.string.my_details_overview_page_title),
                navigationIcon = AppBarIcon(2131165400, false, onBack, "my_details_back_button", ""),
            ),
            isLoading = state.isLoading,
            commonBase = networkStatus,
            // The error is handed out only once; it is cleared as soon as it is read
            error = state.error?.let { once -> once.value.also { once.value = null } },
            content = { paddings -> MyDetailsContent2(state)(paddings, 0.dp) },
        )
    }

    /**
     * The home screen's location sheet: while [show], a bottom sheet titled [title] lists the
     * customer's locations (with the "all locations" entry), loaded and searched through the
     * location selector's view model and tracked under [trackingDetails]. The row named
     * [selectedName] is marked as the current one. Tapping a row selects it and hands its id to
     * [onLocationSelected]; dismissing the sheet calls [onDismiss].
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun c(
        show: Boolean,
        title: String,
        sheetState: SheetState,
        selectedName: LocalizedText?,
        trackingDetails: TrackingDetails?,
        onDismiss: () -> Unit,
        onLocationSelected: (String) -> Unit,
    ) {
        if (!show) return
        ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
            val viewModel: LocationsBottomSheetViewModel = hiltViewModel()
            // Once per opening of the sheet: the tracking and the single choice are set before the
            // load, so the open events are tracked with them.
            LaunchedEffect(Unit) {
                viewModel.trackingDetails = trackingDetails
                viewModel.selectionType = SelectionType.SINGLE_WITH_ALL
                viewModel.loadLocations(null, LocationFilter(0))
            }
            val state = viewModel.state.collectAsState().value
            val currentName = selectedName?.resolveMessageText()
            Text(
                text = title,
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            )
            when {
                state.isLoading -> Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
                state.isInError -> Text(
                    text = stringResource(R.string.home_list_error_location_selector),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { viewModel.loadLocations(null, LocationFilter(0)) }
                        .padding(16.dp),
                )
                else -> LazyColumn(modifier = Modifier.testTag("home_location_sheet")) {
                    items(state.filteredLocations, key = { it.id }) { location ->
                        val isCurrent = location.title == currentName
                        Text(
                            text = location.title,
                            style = if (isCurrent) MaterialTheme.typography.titleMedium else MaterialTheme.typography.bodyLarge,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    viewModel.onLocationSelected(location.id)
                                    viewModel.onClose()
                                    onLocationSelected(location.id)
                                }
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                        )
                    }
                }
            }
        }
    }
}
