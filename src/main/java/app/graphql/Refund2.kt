/*
 * Holds a reason, notes and a previous transaction id, all nullable, and prints under the name
 * Refund.
 */
package app.graphql

data class Refund2 (
    val reason: String?,
    val notes: String?,
    val previousTransactionId: String?
) {
    override fun toString(): String =
        "Refund(reason=$reason, notes=$notes, previousTransactionId=$previousTransactionId)"
}
