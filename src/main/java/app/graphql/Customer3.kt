/*
 * Holds one customer's id and optional registered name information, printed under the name
 * Customer.
 */
package app.graphql

data class Customer3(
    val customerId: String,
    val registeredInformation: RegisteredNameInformation?
) {
    override fun toString(): String =
        "Customer(customerId=$customerId, registeredInformation=$registeredInformation)"
}
