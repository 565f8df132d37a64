/*
 * A ReturnUiMarker event holding a return mode and a carrier id, equal by value.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation

import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode

internal data class GoToCollectionCarrierSelection(
    val returnMode: ReturnMode,
    val carrierId: String,
) : ReturnUiMarker
