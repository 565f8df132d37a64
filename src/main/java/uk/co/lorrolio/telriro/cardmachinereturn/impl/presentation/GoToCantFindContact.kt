/*
 * A ReturnUiMarker event holding one location id; two are equal when their ids match.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation

internal data class GoToCantFindContact(val locationId: String) : ReturnUiMarker
