/*
 * A plain value holding a drop-off point's name, address and optional logo URL.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.dropoffcarrier

data class UiDropOffPointItemEntity(
    val name: String,
    val address: String,
    val logoUrl: String?
)
