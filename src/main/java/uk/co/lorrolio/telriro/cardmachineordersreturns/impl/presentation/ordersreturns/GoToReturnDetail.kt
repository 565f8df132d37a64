package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns

/**
 * Screen event carrying the id of the return to open.
 */
data class GoToReturnDetail(val returnId: String) : ScreenEvent
