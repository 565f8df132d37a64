/*
 * Resolves a lazy-list index to a content type by passing the item at that index through
 * contentType.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.list

internal class TapDevicesListItemsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Any?) -> Any? {
    operator fun invoke(
        index: Int,
    ): Any? = contentType(items[index])

    /**
     * Any Number is accepted, so a Long 3 becomes index 3; a non-Number throws ClassCastException.
     */
    override fun invoke(p1: Any?) = invoke(
        index = (p1 as Number).toInt()
    )
}
