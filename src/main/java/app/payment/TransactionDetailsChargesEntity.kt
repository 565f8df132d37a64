/*
 * Breaks one transaction's charges into whole-number fees plus a total charge, all nullable.
 */
package app.payment

data class TransactionDetailsChargesEntity(
    val authorisationFee: Int?,
    val secureFeeAmount: Int?,
    val vatFeeAmount: Int?,
    val refundFee: Int?,
    val transactionCharge: Int?,
    val interchangeFee: Int?,
    val totalCharge: Int?
)
