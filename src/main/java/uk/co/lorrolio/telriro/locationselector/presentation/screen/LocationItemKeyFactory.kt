/*
 * Turns a key function of index and item into a key lookup by index over the list.
 */
package uk.co.lorrolio.telriro.locationselector.presentation.screen

import location.LocationItem

internal class LocationItemKeyFactory(
    private val key: (Int, LocationItem) -> Any,
    private val items: List<LocationItem>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
