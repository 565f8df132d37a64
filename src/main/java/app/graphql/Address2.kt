/*
 * Holds one nullable formatted address; toString prints it under the Address label.
 */
package app.graphql

data class Address2(
    val formattedAddress: String?
) {
    override fun toString(): String = "Address(formattedAddress=$formattedAddress)"
}
