package cardorder

import presentation.labels.UiOrderState

/**
 * One card machine order in the orders list: the machine's name, a body with the quantity and the
 * latest status date, and the order's status.
 */
data class UiCardMachineOrderListItemEntity(
    val orderId: String,
    val title: String,
    val body: String,
    val orderState: UiOrderState,
)
