package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails

// Default content type for the details list: every item has none.
object NullItemKey : (Any?) -> Nothing? {
    /**
     * Ignores its argument, so the result is always null.
     */
    override operator fun invoke(it: Any?): Nothing? = null
}
