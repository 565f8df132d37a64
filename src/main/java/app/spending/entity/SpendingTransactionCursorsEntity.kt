/*
 * Holds the before and after cursor strings, either of which may be null.
 */
package app.spending.entity

internal data class SpendingTransactionCursorsEntity(
    val before: String?,
    val after: String?
)
