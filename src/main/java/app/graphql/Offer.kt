/*
 * Holds one funding offer's required amounts and sweep; the fee, repayment date and currency are
 * optional.
 */
package app.graphql

data class Offer(
    val offerId: String,
    val youWillGet: Double,
    val youWillRepay: Double,
    val fee: Double?,
    val sweep: Double,
    val estimatedRepaymentDate: String?,
    val currencyIsoCode: String?
)
