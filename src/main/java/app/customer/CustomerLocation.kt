/*
 * Holds one customer location's id, optional trading address and transfer reference.
 */
package app.customer

data class CustomerLocation(
    val locationId: String,
    val tradingAddress: TradingAddress?,
    val transferReference: String?,
)
