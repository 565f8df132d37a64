package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.locationSelection

// Maps an item index to the content type of the item at that index.
class ContentTypeLookup2(private val contentType: (Any?) -> Any?, private val items: List<Any?>): (Int) -> Any? {
    /**
     * Out-of-range indices throw here, before contentType sees any element.
     */
    override fun invoke(p0: Int): Any? = contentType.invoke(items[p0])
}
