/*
 * Holds one transaction's ids, currency, Int amount, scheme and display status.
 * transactionDateTime stays an unparsed string and timeZone is the only nullable field. toString
 * labels the output Transaction.
 */
package app.graphql

import uk.co.lorrolio.telriro.data.type.TransactionScheme

data class Transaction2(
    val transactionId: String,
    val locationId: String,
    val currency: String,
    val amount: Int,
    val transactionDateTime: String,
    val scheme: TransactionScheme,
    val displayStatus: DisplayStatus,
    val timeZone: String?
)  {
    override fun toString() = "Transaction(transactionId=$transactionId, locationId=$locationId, currency=$currency, amount=$amount, " +
        "transactionDateTime=$transactionDateTime, scheme=$scheme, displayStatus=$displayStatus, timeZone=$timeZone)"
}
