package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.locationSelection

// Maps an item index to the content type of the item at that index.
class ContentTypeLookup1(private val contentType: (Any?) -> Any?, private val items: List<Any?>): (Int) -> Any? {
    /**
     * An index outside items throws before contentType is ever called.
     */
    override fun invoke(p0: Int): Any? = contentType.invoke(items[p0])
}
