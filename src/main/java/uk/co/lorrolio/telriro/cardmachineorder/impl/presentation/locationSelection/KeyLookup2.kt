package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.locationSelection

// Maps an item index to the key of the item at that index.
class KeyLookup2(private val key: (Any?) -> Any?, private val items: List<Any?>) :
    (Int) -> Any? {
    /**
     * The key comes from the element at this index, not the index.
     */
    override fun invoke(p0: Int): Any? {
        return key.invoke(items[p0])
    }
}
