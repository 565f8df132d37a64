/*
 * Describes one funding offer: amounts kept as display strings, plus offerAmountDouble as the
 * numeric amount; repaymentDate may be null.
 */
package app.lending.state

data class BusinessFundingOffersEntity(
    val id: String,
    val offerAmount: String,
    val offerAmountDouble: Double,
    val fee: String,
    val totalToRepay: String,
    val repaymentPercentage: String,
    val repaymentDate: String?
)
