/*
 * Holds the shipping name, delivery notes and address from the CardHolderDetails query, all
 * nullable.
 */
package app.graphql

data class ShippingAddress2(
    val name: String?,
    val deliveryNotes: String?,
    val address: Address2?
) {
    override fun toString(): String =
        "ShippingAddress(name=$name, deliveryNotes=$deliveryNotes, address=$address)"
}
