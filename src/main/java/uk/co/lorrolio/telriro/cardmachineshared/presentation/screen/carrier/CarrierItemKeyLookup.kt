/*
 * Turns a per-item key function into a lookup by index into the given list.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier

internal fun carrierItemKeyLookup(key: (UiCarrierOptionItemEntity) -> Any, items: List<UiCarrierOptionItemEntity>): (Int) -> Any = { index -> key(items[index]) }
