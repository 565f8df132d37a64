package app.transactions

/**
 * Which request the payment result screen reports: a refund or a reversal.
 */
sealed class TransactionRequestType {
    object REFUND : TransactionRequestType()
    object REVERSAL : TransactionRequestType()
}
