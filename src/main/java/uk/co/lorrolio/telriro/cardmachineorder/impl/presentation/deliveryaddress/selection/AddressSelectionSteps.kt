package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.ui.dojo.components.DojoComponents
import app.checkout.items.AddressItem
import app.checkout.items.TradingAddressItem
import app.location.LocationItemEntity
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.CantFindAddressEvent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderState
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigationDestination

/** The delivery address step's names for the order flow's view model and state. */
internal val DorvoNexOrderViewModel.viewState get() = stateFlow

internal fun DorvoNexOrderViewModel.onBackPressed() = onBackClicked()

internal val DorvoNexOrderState.progressState get() = isLoading

internal val DorvoNexOrderState.searchPostCode get() = search

/** A suggested address was tapped: it becomes the delivery address. */
internal fun DorvoNexOrderViewModel.onSuggestedAddressClick(item: Any?) = onAddressSelected(item as AddressItem)

/** Another trading location was tapped: its trading address becomes the delivery address. */
internal fun DorvoNexOrderViewModel.onDeliveryAddress(item: Any?) {
    val location = item as LocationItemEntity
    onAddressSelected(TradingAddressItem(location.tradingAddress.id, location.nickname ?: location.tradingName, location.tradingAddress.address))
}

/** Narrows both lists to the entries whose text holds [search], ignoring case. */
internal fun DorvoNexOrderViewModel.onSearchTextChanged(search: Any?) {
    val text = search as String
    val others = state.availableLocations.filter { it.id != state.selectedLocation?.id }
    setState(
        state.copy(
            search = text,
            suggestedAddresses = deliveryAddresses.filter { "${it.title} ${it.label.orEmpty()}".contains(text, ignoreCase = true) },
            locationSelection = others.filter { "${it.nickname ?: it.tradingName} ${it.tradingAddress.address}".contains(text, ignoreCase = true) },
        )
    )
}

/** The list's "can't find address" action (its AddressList slot): tracked, it opens the can't-find-address step. */
internal fun DorvoNexOrderViewModel.onEditClick() = CantFindAddressClickedAction(this)()

internal fun DorvoNexOrderViewModel.onCreateManuallyClick() = eventChannel.setValue(CantFindAddressEvent)

internal fun DorvoNexOrderViewModel.onEmptyViewCreateManually() = eventChannel.setValue(CantFindAddressEvent)

/** The fragment's content: the address selection screen on the fragment's view model. */
@Composable
internal fun AddressSelectionFragment.AddressSelectionComposable(onNavigationEvent: (NavigationDestination) -> Unit) =
    AddressSelectionScreen(
        viewModel = viewModel,
        onNavigationEvent = { onNavigationEvent(it as NavigationDestination) },
        networkState = networkCapabilitiesLiveData,
    )

/**
 * The list of the address step, in the order [AddressList] hands its arguments: the heading, "can't
 * find address", then the suggested addresses and the other trading locations, each under its
 * heading only when it has entries.
 */
@Suppress("UNUSED_PARAMETER")
internal fun AddressSelectionLazyContent(
    primaryList: List<*>?,
    secondaryList: List<*>?,
    search: String?,
    onEnterAddressManuallyShown: () -> Unit,
    onSearchChanged: (Any?) -> Unit,
    onCantFindAddressClick: () -> Unit,
    onPrimaryItemSelect: (Any?) -> Unit,
    onSecondaryItemSelect: (Any?) -> Unit,
    onCantFindAddressShown: () -> Unit,
): LazyListScope.() -> Unit = {
    item { DeliveryAddressHeading() }
    item { CantFindAddressButton(onCantFindAddressClick) }
    val suggested = primaryList.orEmpty().filterIsInstance<AddressItem>()
    if (suggested.isNotEmpty()) {
        item(content = DeliveryAddressHeadingItem.suggestedAddressesHeadingItem)
        items(suggested) { AddressOption(it.label, it.title) { onPrimaryItemSelect(it) } }
    }
    val others = secondaryList.orEmpty().filterIsInstance<LocationItemEntity>()
    if (others.isNotEmpty()) {
        item(content = DeliveryAddressHeadingItem.otherLocationsHeadingItem)
        items(others) { AddressOption(it.nickname ?: it.tradingName, it.tradingAddress.address) { onSecondaryItemSelect(it) } }
    }
}

/** A vertical gap of [height], as the address step's composables space their rows. */
@Composable
internal fun Spacer(height: Dp) = DojoComponents.Spacer(verticalSpace = height)

/** The address row's text: [titleText] with [descriptionText] under it. */
@Composable
internal fun StyledTitle(titleText: String, onClick: () -> Unit, descriptionText: String?) =
    DojoComponents.StyledTitle(text = titleText, onClick = onClick, subtitle = descriptionText)
