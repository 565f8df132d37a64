package app.spending.entity

/**
 * One spending transaction: amount, currency, date-time and time are strings, while polarity,
 * status and payment method are typed values, and the message may be null.
 */
internal data class SpendingTransactionEntity(
    val transactionId: String,
    val location: String,
    val currency: String,
    val amount: String,
    val polarity: Polarity,
    val message: String?,
    val dateTime: String,
    val time: String,
    val status: TransactionFilter,
    val paymentMethod: PaymentMethod
)
