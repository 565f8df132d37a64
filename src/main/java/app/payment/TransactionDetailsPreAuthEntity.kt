package app.payment

import org.joda.time.DateTime

/**
 * expiryDate must always be supplied; only previousTransactionId may be null.
 */
data class TransactionDetailsPreAuthEntity(
    val expiryDate: DateTime,
    val previousTransactionId: String?
)
