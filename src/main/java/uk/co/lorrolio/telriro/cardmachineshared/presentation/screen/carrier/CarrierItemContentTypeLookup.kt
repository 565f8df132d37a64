/*
 * Turns a per-item content-type function into a lookup by index into the given list.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier

internal fun carrierItemContentTypeLookup(contentType: (UiCarrierOptionItemEntity) -> Any?, items: List<UiCarrierOptionItemEntity>): (Int) -> Any? =
    { index -> contentType(items[index]) }
