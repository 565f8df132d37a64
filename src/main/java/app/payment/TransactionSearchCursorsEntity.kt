package app.payment

/**
 * Either cursor may be null; nothing here requires at least one.
 */
data class TransactionSearchCursorsEntity(
    val before: String?,
    val after: String?
)
