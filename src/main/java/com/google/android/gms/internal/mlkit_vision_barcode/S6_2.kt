package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import tracking.TrackingDetails
import uk.co.lorrolio.telriro.locationselector.presentation.model.SelectionType
import uk.co.lorrolio.telriro.locationselector.presentation.screen.BottomSheetLocationsScreen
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
                title = g5_2.h(R.string.global_navigation_my_details_menu_item),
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
     * The home screen's location sheet: while [show], a bottom sheet titled [title] holds the
     * location selector's screen (the customer's locations with the "all locations" entry, its
     * search field and done button), tracked under [trackingDetails]. The location chosen there is
     * handed by its id to [onLocationSelected] once the done button has hidden the sheet; dismissing
     * the sheet calls [onDismiss]. The location of [selectedLocationId], the one Home shows, starts
     * selected (with none, the "all locations" entry).
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun c(
        show: Boolean,
        title: String,
        sheetState: SheetState,
        selectedLocationId: String?,
        trackingDetails: TrackingDetails?,
        onDismiss: () -> Unit,
        onLocationSelected: (String) -> Unit,
    ) {
        if (!show) return
        ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
            BottomSheetLocationsScreen(
                title = title,
                sheetState = sheetState,
                locations = selectedLocationId?.let { listOf(it) },
                trackingDetails = trackingDetails,
                onLocationSelected = { selected -> selected.firstOrNull()?.let { onLocationSelected(it.id) } },
                selectionType = SelectionType.SINGLE_WITH_ALL,
            )
        }
    }
}
