/*
 * Prepares the order details state and wires navigation for that screen. observeOrderDetails
 * replaces orderDetails with the contacts repository's mapping of the selected location, contact
 * and delivery address, then subscribes onNavigationEvent to the event LiveData. The Composer
 * overload forwards to the OrderDetailsScreen composable.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.details

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.runtime.Composer
import app.compose.lambdas.composeCompiledValue
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderNavigationEvent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

fun observeOrderDetails(
    viewModel: DorvoNexOrderViewModel,
    owner: LifecycleOwner,
    onNavigationEvent: (DorvoNexOrderNavigationEvent) -> Unit,
) {
    // Only orderDetails changes; the copy keeps every other state field.
    viewModel.setState(
        state = viewModel.state.copy(
            orderDetails = viewModel.contactsRepository.mapOrderDetails(
                orderType = viewModel.state.selectedLocation,
                contactItem = viewModel.state.selectedContact,
                deliveryAddress = viewModel.state.selectedDeliveryAddress,
            )
        )
    )
    // The observer is bound to owner's lifecycle, so events arrive only while owner is at least
    // STARTED, and it is removed when owner is destroyed.
    viewModel.eventChannel.observe(owner) { onNavigationEvent(it) }
}

/**
 * OrderDetailsScreen in its compiled form (explicit composer and change flags last), as
 * ScreenContentRenderer restarts it (and OrderDetailsContent, without a lifecycle owner: the
 * composition's).
 */
internal fun OrderDetailsScreen(
    viewModel: DorvoNexOrderViewModel, owner: LifecycleOwner?, onNavigationEvent: (Any?) -> Unit, networkState: NetworkStateLiveData,
    composer: Composer, changed: Int,
) = composeCompiledValue(composer) {
    OrderDetailsScreen(viewModel, owner ?: LocalLifecycleOwner.current, onNavigationEvent, networkState)
}
