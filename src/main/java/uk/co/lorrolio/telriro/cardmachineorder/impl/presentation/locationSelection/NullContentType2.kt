package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.locationSelection

// Default content type of a lazy list item: none.
object NullContentType2 : (Any?) -> Nothing? {
    /**
     * Input is never inspected; null is returned for every item.
     */
    override fun invoke(p0: Any?): Nothing? {
        return null
    }
}
