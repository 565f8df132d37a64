package app.payment

import org.joda.time.DateTime

/**
 * Both may be null: a transaction with no pre-auth, or a pre-auth with no expiry date, has no expiryDate.
 */
data class TransactionDetailsPreAuthEntity(
    val expiryDate: DateTime?,
    val previousTransactionId: String?
)
