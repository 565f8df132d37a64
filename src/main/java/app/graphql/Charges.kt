package app.graphql

/**
 * Information about Charge.
 *
 * @param interchangeFee: Interchange fee.
 * @param authorisationFee: Authorisation fee.
 * @param secureFeeAmount: Secure fee amount.
 * @param vatFeeAmount: VAT fee amount.
 * @param refundFee: Refund fee.
 * @param totalCharge: Total charge.
 * @param transactionCharge: Transaction charge.
 */
data class Charges(
    val interchangeFee: Int?,
    val authorisationFee: Int?,
    val secureFeeAmount: Int?,
    val vatFeeAmount: Int?,
    val refundFee: Int?,
    val totalCharge: Int?,
    val transactionCharge: Int?,
)
