/*
 * Handles taps on an order detail item's edit icon by item type. Delivery contact and delivery
 * address items each send their own analytics event and then post a navigation event to the view
 * model's event LiveData. Any other item type does nothing.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmation

import app.checkout.items.OrderDeliveryAddressItemEntity
import app.checkout.items.OrderDeliveryContactItemEntity
import app.checkout.items.PackageItem as UiOrderDetailItemEntity
import app.analytics.events.ClickedEditDeliveryAddress
import app.analytics.events.ClickedEditDeliveryContact
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.NavigateToDeliveryAddressSelection as CreatePaymentLinkUiState
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.NavigateToDeliveryContactSelection as GoToDeliveryContactSelection
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel

internal class OrderDetailEditIconClick(
    private val viewModel: ReplacementViewModel,
) : (UiOrderDetailItemEntity) -> Unit {
    override operator fun invoke(item: UiOrderDetailItemEntity) {
        when (item) {
            is OrderDeliveryContactItemEntity -> {
                viewModel.tracker.track(ClickedEditDeliveryContact)
                // Assigning value sets it synchronously, so this must run on the main thread; the
                // contact id travels with the event.
                viewModel.eventLiveData.value = GoToDeliveryContactSelection(item.contactId)
            }

            is OrderDeliveryAddressItemEntity -> {
                viewModel.tracker.track(ClickedEditDeliveryAddress)
                // The address case posts the address-selection navigation object itself, which
                // carries no data.
                viewModel.eventLiveData.value = CreatePaymentLinkUiState
            }

            else -> Unit
        }
    }
}
