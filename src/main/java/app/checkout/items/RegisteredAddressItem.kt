/*
 * One registered address choice as an AddressItem: an id, an optional label, a title and a
 * selection flag.
 */
package app.checkout.items

data class RegisteredAddressItem(
    override val id: String,
    override val label: String?,
    override val title: String,
    override val isSelected: Boolean,
) : AddressItem() {

    /**
     * Rebuilds the item as a RegisteredAddressItem, so the subtype is kept.
     */
    override fun copyWith(
        id: String,
        label: String?,
        title: String,
        isSelected: Boolean
    ): AddressItem {
        return RegisteredAddressItem(id, label, title, isSelected)
    }

    override fun toString(): String {
        return "UiRegisteredAddressItem(id=$id, label=$label, title=$title, isSelected=$isSelected)"
    }
}
