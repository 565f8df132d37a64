/*
 * Refund details of a transaction; every field may be null.
 */
package app.graphql

data class Refund(
    val reason: String?,
    val notes: String?,
    val previousTransactionId: String?,
)
