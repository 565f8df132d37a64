package app.graphql

/**
 * Information about PreAuth.
 *
 * @param expiryDate: expiry date
 * @param previousTransactionId: id of the previous transaction
 */
data class PreAuth(
    val expiryDate: String?,
    val previousTransactionId: String?,
)
