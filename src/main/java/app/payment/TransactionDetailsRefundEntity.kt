/*
 * Holds an optional refund reason, notes and previous transaction reference.
 */
package app.payment

data class TransactionDetailsRefundEntity(
    val reason: String?,
    val notes: String?,
    val previousTransaction: String?
)
