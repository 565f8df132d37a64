/*
 * Holds one snapshot of the orders and returns screen: a loading flag, two tab summaries, the
 * mapped order and return rows, their filter-count labels and a one-shot error.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns

import cardorder.UiCardMachineOrderListItemEntity
import cardreturn.UiDorvoNexReturnListItemEntity
import app.order.model.OrderSummary
import app.presets.OnceValue

data class DorvoNexOrdersReturnsState(
    val isLoading: Boolean,
    val tabItems: List<OrderSummary>,
    val orders: List<UiCardMachineOrderListItemEntity>,
    val ordersFilterCount: String?,
    val returns: List<UiDorvoNexReturnListItemEntity>,
    val returnsFilterCount: String?,
    val error: OnceValue<*>?
)
