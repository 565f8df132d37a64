/*
 * A ReturnUiMarker event holding one contact id, equal by value.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation

internal data class GoToCollectionContactSelection(
    val contactId: String,
) : ReturnUiMarker
