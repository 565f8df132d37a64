package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.locationSelection

// Default content type of a lazy list item: none.
object NullContentType1 : (Any?) -> Nothing? {
    /**
     * The argument is ignored, so every item reports the same null type.
     */
    override fun invoke(p0: Any?): Nothing? {
        return null
    }
}
