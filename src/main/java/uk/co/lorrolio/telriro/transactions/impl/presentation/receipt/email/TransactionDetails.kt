package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.email

/**
 * Identifies the transaction whose receipt is sent.
 */
data class TransactionDetails(val locationId: String, val id: String) {
    /** The transaction id, under the name the receipt sending reads it by. */
    val transactionId: String
        get() = id
}
