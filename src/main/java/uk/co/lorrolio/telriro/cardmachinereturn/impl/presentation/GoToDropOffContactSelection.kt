/*
 * Same shape as GoToCollectionContactSelection but a separate ReturnUiMarker type.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation

internal data class GoToDropOffContactSelection(
    val contactId: String,
) : ReturnUiMarker
