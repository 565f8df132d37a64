/*
 * Data class ScreenEvent holding one order id string, compared by value.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns

data class GoToOrderDetail(val orderId: String) : ScreenEvent
