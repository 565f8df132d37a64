package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns

/** Navigation back to the returns list (after a return is cancelled). */
object ReturnsListState : ScreenEvent
