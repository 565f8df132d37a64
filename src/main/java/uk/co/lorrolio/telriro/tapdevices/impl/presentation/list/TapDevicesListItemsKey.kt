/*
 * Resolves a lazy-list index to a key by passing the item at that index through key.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.list

internal class TapDevicesListItemsKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Any?) -> Any? {
    operator fun invoke(
        index: Int
    ): Any? {
        val item = items[index]
        return key.invoke(item)
    }

    /**
     * Any Number is accepted, so a Long 2 reads items[2]; a non-Number throws ClassCastException.
     */
    override fun invoke(p1: Any?) = invoke(index = (p1 as Number).toInt())
}
