package cardinfo

/**
 * A card scheme under its [id] ("visa", "amex"...), shown by its [title].
 */
abstract class ItemCategory(val id: String) {
    abstract val title: String
}
