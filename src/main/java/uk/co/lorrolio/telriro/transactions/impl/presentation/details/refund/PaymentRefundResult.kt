package uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund

import java.io.Serializable
import java.math.BigDecimal

/**
 * The refund the form hands on to the confirmation step: the [amount] to refund of transaction
 * [transactionId], the reason type and the merchant's note.
 */
internal data class PaymentRefundResult(
    val transactionId: String?,
    val amount: BigDecimal,
    val refundReason: String,
    val notes: String,
) : Serializable
