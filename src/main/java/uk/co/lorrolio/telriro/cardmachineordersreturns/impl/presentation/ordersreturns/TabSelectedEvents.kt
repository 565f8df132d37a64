package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns

/** Sent to the screen's handler when the orders tab is picked. */
object OrdersTabSelected

/** Sent to the screen's handler when the returns tab is picked. */
object ReturnsTabSelected
