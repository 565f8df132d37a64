package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns

import app.analytics.events.SelectedDorvoNexOrderDetails
import cardorder.UiCardMachineOrderListItemEntity as UiDorvoNexOrderListItemEntity

/**
 * Handles taps on card machine order list items.
 *
 * Records the selected order's details in analytics and emits a [GoToOrderDetail]
 * event so the host screen can navigate to the order detail flow.
 *
 * @property viewModel Orders and returns ViewModel used for analytics and event emission.
 */
class OrderItemClickAction(
    private val viewModel: DorvoNexOrdersReturnsViewModel
) : (UiDorvoNexOrderListItemEntity) -> Unit {

    override fun invoke(item: UiDorvoNexOrderListItemEntity) {
        // Analytics is recorded before navigation is emitted. A null status text is sent as an
        // empty string, so the event never gets a null status.
        viewModel.tracker.track(
            SelectedDorvoNexOrderDetails(
                item.title,
                item.orderState.statusString.orEmpty(),
                item.orderId
            )
        )
        // Only the order id travels with navigation; the name and status go to analytics alone.
        viewModel.eventChannel.setValue(GoToOrderDetail(item.orderId))
    }
}
