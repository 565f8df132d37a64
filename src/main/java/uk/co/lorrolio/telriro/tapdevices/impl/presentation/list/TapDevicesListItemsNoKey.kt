package uk.co.lorrolio.telriro.tapdevices.impl.presentation.list

// Default content type for list items: none.
internal object TapDevicesListItemsNoKey : (Any?) -> Nothing? {
    /**
     * Ignores its argument. One shared instance serves every list.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
