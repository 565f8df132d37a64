package app.transactions

/**
 * Which request the payment result screen reports: a refund or a reversal.
 */
sealed class TransactionRequestType {
    object REFUND : TransactionRequestType()
    object REVERSAL : TransactionRequestType()

    /** The same two requests under the names the payment result fragment writes. */
    companion object {
        val Refund: TransactionRequestType get() = REFUND
        val Reversal: TransactionRequestType get() = REVERSAL
    }
}
