/*
 * Holds one customer record from the GraphQL customer field; the registered information and the
 * location list are both nullable.
 */
package app.graphql

data class Customer2(
    val customerId: String,
    val customerReference: String,
    val registeredInformation: RegisteredInformation2?,
    val locations: List<CustomerLocation>?,
    val marketId: String,
    val isSandbox: Boolean
) {
    /**
     * The output is labelled Customer rather than Customer2, and each nested value prints through
     * its own toString.
     */
    override fun toString() = "Customer(customerId=$customerId, customerReference=$customerReference, registeredInformation=$registeredInformation," +
        " locations=$locations, marketId=$marketId, isSandbox=$isSandbox)"
}
