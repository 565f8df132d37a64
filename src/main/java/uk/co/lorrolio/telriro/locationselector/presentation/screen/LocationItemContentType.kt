package uk.co.lorrolio.telriro.locationselector.presentation.screen

import location.LocationItem

internal class LocationItemContentType(
    private val items: List<LocationItem>,
) : (Int) -> Any? {

    // Items carry no content type; the lookup still goes through the list.
    @Suppress("UNUSED_EXPRESSION")
    override fun invoke(index: Int): Any? {
        // Keeps the IndexOutOfBoundsException for an out-of-range index even though the value is
        // discarded.
        items[index]
        return null
    }
}
