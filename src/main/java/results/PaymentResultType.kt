package results

/** Which request the payment result screen reports, under the name its fragment sets it by. */
typealias PaymentResultType = app.transactions.TransactionRequestType
