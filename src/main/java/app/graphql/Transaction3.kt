/*
 * Holds the transaction selected by the CardHolderDetails query, with its three nullable parts in
 * the same order as the document.
 */
package app.graphql

data class Transaction3(
    val cardholderDetails: CardholderDetails2?,
    val billingAddress: BillingAddress2?,
    val shippingAddress: ShippingAddress2?
) {
    override fun toString(): String =
        "Transaction(cardholderDetails=$cardholderDetails, billingAddress=$billingAddress, shippingAddress=$shippingAddress)"
}
