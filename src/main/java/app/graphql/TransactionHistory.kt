/*
 * One earlier entry in a transaction's history, with fields matching the transactionHistory
 * selection of the Transaction query.
 */
package app.graphql

import uk.co.lorrolio.telriro.data.type.TransactionOutcome
import uk.co.lorrolio.telriro.data.type.TransactionType

data class TransactionHistory(
    val amount: Int,
    val outcome: TransactionOutcome,
    val transactionDateTime: String,
    val transactionId: String,
    val type: TransactionType,
)
