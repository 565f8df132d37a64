/*
 * Holds an expiry date and a previous transaction id, both nullable, and prints under the name
 * PreAuth.
 */
package app.graphql

data class PreAuth2 (
    val expiryDate: String?,
    val previousTransactionId: String?
) {
    override fun toString(): String =
        "PreAuth(expiryDate=$expiryDate, previousTransactionId=$previousTransactionId)"
}
