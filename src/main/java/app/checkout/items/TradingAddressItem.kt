/*
 * One trading address choice as an AddressItem, where label defaults to null and isSelected to
 * false.
 */
package app.checkout.items

data class TradingAddressItem(
    override val id: String,
    override val label: String? = null,
    override val title: String,
    override val isSelected: Boolean = false,
) : AddressItem() {
    /**
     * Rebuilds the item as a TradingAddressItem, so the subtype is kept through copies.
     */
    override fun copyWith(
        id: String,
        label: String?,
        title: String,
        isSelected: Boolean
    ): AddressItem {
        return TradingAddressItem(id, label, title, isSelected)
    }

    override fun toString(): String {
        return "UTradingAddressItem(id=$id, label=$label, title=$title, isSelected=$isSelected)"
    }
}
