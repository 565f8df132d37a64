package app.checkout.items

/**
 * A delivery address choice: trading, delivery or registered address.
 */
sealed class AddressItem {
    abstract val id: String
    abstract val label: String?
    abstract val title: String
    abstract val isSelected: Boolean

    abstract fun copyWith(
        id: String = this.id,
        label: String? = this.label,
        title: String = this.title,
        isSelected: Boolean = this.isSelected
    ): AddressItem
}
