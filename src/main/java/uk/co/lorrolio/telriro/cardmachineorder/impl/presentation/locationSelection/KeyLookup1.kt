package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.locationSelection

// Maps an item index to the key of the item at that index.
class KeyLookup1(private val key: (Any?) -> Any?, private val items: List<Any?>) :
    (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException before key runs.
     */
    override fun invoke(p0: Int): Any? {
        return key.invoke(items[p0])
    }
}
