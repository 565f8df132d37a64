/*
 * A PackageItem showing the order's location as a label and a title.
 */
package app.checkout.items

data class OrderLocationItemEntity(
    override val label: String,
    override val title: String,
) : PackageItem() {
    override fun toString(): String {
        return "UiOrderLocationItemEntity(label=$label, title=$title)"
    }
}
