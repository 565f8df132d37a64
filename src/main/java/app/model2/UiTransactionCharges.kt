/*
 * Carries each fee as an optional string defaulting to null; hasCharges defaults to false and is
 * not derived from the fee values.
 */
package app.model2

data class UiTransactionCharges(
    val interchangeFee: String? = null,
    val authorisationFee: String? = null,
    val secureFeeAmount: String? = null,
    val vatFeeAmount: String? = null,
    val refundFee: String? = null,
    val transactionCharge: String? = null,
    val totalCharge: String? = null,
    val hasCharges: Boolean = false
) {
    /**
     * Prints all eight fields in declaration order.
     */
    override fun toString(): String {
        return "UiTransactionCharges(interchangeFee=$interchangeFee, authorisationFee=$authorisationFee, secureFeeAmount=$secureFeeAmount, vatFeeAmount=$vatFeeAmount, refundFee=$refundFee, transactionCharge=$transactionCharge, totalCharge=$totalCharge, hasCharges=$hasCharges)"
    }
}
