package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns

/** A return was cancelled: on to the cancel success screen (kind 16 reads it as ShowReturnCancelSuccess). */
object ReturnsListState : ScreenEvent
