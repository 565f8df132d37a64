package app.payment

/**
 * Either cursor may be null; nothing here requires at least one.
 */
data class TransactionSearchCursorsEntity(
    val before: String?,
    val after: String?
) {
    /** The cursor of the next page: the list pages back in time, passing it as the before cursor. */
    val nextCursor: String?
        get() = before
}
