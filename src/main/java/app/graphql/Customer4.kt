/*
 * Pairs a required customer id with optional registered information; toString labels it Customer.
 */
package app.graphql

data class Customer4(
    val customerId: String,
    val registeredInformation: RegisteredInformation3?
) {
    override fun toString(): String =
        "Customer(customerId=$customerId, registeredInformation=$registeredInformation)"
}
