package uk.co.lorrolio.telriro.transferreference.impl.list.presentation

/**
 * A location's row was picked: its reference opens for editing with the location's id, address
 * and current reference.
 */
class ListItemClicked(
    val locationId: String,
    val locationAddress: String,
    val transferReference: String?,
) : ListState()
