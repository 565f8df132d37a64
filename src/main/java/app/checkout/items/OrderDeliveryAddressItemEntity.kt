/*
 * A PackageItem showing the order's delivery address as a label and a title.
 */
package app.checkout.items

data class OrderDeliveryAddressItemEntity(
    override val label: String,
    override val title: String,
) : PackageItem() {
    override fun toString(): String {
        return "UiOrderDeliveryAddressItemEntity(label=$label, title=$title)"
    }
}
