package cardinfo

/**
 * A card scheme under its [id] ("visa", "amex"...), shown by its [title].
 */
sealed class ItemCategory(val id: String) {
    abstract val title: String
}
