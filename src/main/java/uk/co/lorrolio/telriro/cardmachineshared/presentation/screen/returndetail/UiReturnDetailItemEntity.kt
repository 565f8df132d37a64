package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail

import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced.UiReturnDetailConfirmItemEntity

/**
 * One row of a return's confirmation or confirmed details (label, text, optional caption), as the
 * return flow's state names it.
 */
typealias UiReturnDetailItemEntity = UiReturnDetailConfirmItemEntity
