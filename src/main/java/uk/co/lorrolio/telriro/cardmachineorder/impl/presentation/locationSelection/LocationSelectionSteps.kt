package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.locationSelection

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.events.DorvoNexOrderSelectedLocation
import app.location.LocationItemEntity
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.FilledButton
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderState
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigationDestination
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.ProductSelectionEvent

/** What the location screen hands the view model's navigation events to (the fragment's handler). */
typealias NavigationEventHandler = (NavigationDestination) -> Unit

/** The id of the chosen location; empty while none is chosen. */
internal val DorvoNexOrderState.selectedLocationId: String
    get() = selectedLocation?.id.orEmpty()

/** A row of the available locations was tapped: it becomes the order's location. */
internal fun DorvoNexOrderViewModel.onLocationSelected(index: Int) {
    setState(state.copy(selectedLocation = state.availableLocations[index]))
}

/** A row of the locations that can't order was tapped: those rows take no selection. */
@Suppress("UNUSED_PARAMETER")
internal fun DorvoNexOrderViewModel.onUnavailableAddressSelected(index: Int) = Unit

/** Continue: the chosen location is tracked and the order goes on to the products; without a location nothing happens. */
internal fun DorvoNexOrderViewModel.placeOrder() {
    val location = state.selectedLocation ?: return
    tracker.track(DorvoNexOrderSelectedLocation(location.id))
    eventChannel.value = ProductSelectionEvent
}

/** One row a location (nickname, else trading name, over its trading address) with a radio button showing the choice. */
internal fun LazyListScope.locationsList(
    locations: List<LocationItemEntity>,
    selectedLocationId: String,
    onSelectLocation: (Int) -> Unit,
) {
    itemsIndexed(locations) { index, location ->
        DojoComponents.ListItem(
            title = location.nickname?.takeIf { it.isNotBlank() } ?: location.tradingName,
            description = location.tradingAddress.address,
            trailingContent = { RadioButton(selected = location.id == selectedLocationId, onClick = { onSelectLocation(index) }) },
            onClick = { onSelectLocation(index) },
        )
    }
}

/** The location screen's continue button: [trackEventAction] is tracked, then [onClick] goes on. */
@Composable
internal fun DojoComponents.ContinueButton(onClick: () -> Unit, trackEventAction: () -> Unit) {
    FilledButton(
        text = stringResource(R.string.card_machines_order_locations_continue_action),
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        onClick = {
            trackEventAction()
            onClick()
        },
    )
}
