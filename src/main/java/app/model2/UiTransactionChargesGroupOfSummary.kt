package app.model2

import app.download.RefundState
import app.payment.TransactionDetailsSummaryEntity
import payment.util.uMoney
import textmappers.TextMapper

/**
 * The charges screen's state for a transaction's details summary, as TransactionDetailsStateMapper (not
 * compiled) makes it, on the summary's fields: each fee (minor units) in the transaction's currency, none for a
 * reversed sale; there is a breakdown when any single fee is known; the charges show when the flags allow them.
 */
fun UiTransactionChargesGroup(summary: TransactionDetailsSummaryEntity, formatter: TextMapper): UiTransactionChargesGroup {
    val status = summary.displayStatus
    val charges = summary.charges?.takeUnless { status.isReversedSale }
    fun fee(minorUnits: Int?) = formatter.format(minorUnits?.uMoney, summary.currencyType)
    val fees = charges?.let {
        listOf(it.interchangeFee, it.authorisationFee, it.secureFeeAmount, it.vatFeeAmount, it.refundFee, it.transactionCharge).map(::fee)
    } ?: List(6) { null }
    return UiTransactionChargesGroup(
        isLoading = false,
        isRefund = status.type is RefundState,
        isReversed = status.isReversedSale,
        showCharges = summary.flags.showFeesAndCharges,
        error = null,
        uiTransactionCharges = UiTransactionCharges(fees[0], fees[1], fees[2], fees[3], fees[4], fees[5], fee(charges?.totalCharge), fees.any { it != null }),
    )
}
