package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns

/*
 * Events of the orders-and-returns screen that its fragment carries out (app.action.DispatchLambda
 * kind 16) and that the screen's other events do not already name.
 */

/** Show that a return was cancelled: the event CancelReturnAction sends once the cancel succeeds. */
typealias ShowReturnCancelSuccess = ReturnsListState

/** Follow the parcel [trackingNumber] on the carrier's page at [url] (a custom tab). */
data class OpenTracking(val trackingNumber: String, val url: String) : ScreenEvent

/** The flow is done: back to the orders and returns, then on to the card machine orders (the cancel success screen's "view returns"). */
object OrdersReturnsFinished : ScreenEvent
