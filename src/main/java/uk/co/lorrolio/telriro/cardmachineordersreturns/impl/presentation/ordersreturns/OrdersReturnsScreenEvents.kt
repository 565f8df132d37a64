package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns

/** Screen event of the exit button: leave the orders and returns screen. */
object ExitEvent : ScreenEvent

/** Screen event of the orders tab's filter button: open the orders filter. */
object OrdersFilterEvent : ScreenEvent

/** Screen event of the returns tab's filter button: open the returns filter. */
object ReturnsFilterEvent : ScreenEvent
