/*
 * A PackageItem showing a delivery contact as a label and a title, and carrying that contact's id
 * too.
 */
package app.checkout.items

data class OrderDeliveryContactItemEntity(
    override val label: String,
    override val title: String,
    val contactId: String,
) : PackageItem() {
    override fun toString(): String {
        return "UiOrderDeliveryContactItemEntity(label=$label, title=$title, contactId=$contactId)"
    }
}
