/*
 * Holds one customer record; registration details and locations may be null.
 */
package app.graphql

data class Customer(
    val customerId: String,
    val customerReference: String,
    val registeredInformation: RegisteredInformation?,
    val locations: List<Location>?,
    val marketId: String,
    val isSandbox: Boolean,
)
