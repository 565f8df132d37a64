/*
 * Holds one nullable formatted billing address; toString prints it under the BillingAddress label.
 */
package app.graphql

data class BillingAddress2(
    val formattedAddress: String?
) {
    override fun toString(): String = "BillingAddress(formattedAddress=$formattedAddress)"
}
