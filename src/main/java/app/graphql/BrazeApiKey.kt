/*
 * Holds the key, endpoint and JWT returned by the BrazeDetails query.
 */
package app.graphql

data class BrazeApiKey(
    val key: String,
    val endpoint: String,
    val brazeApiKeyJWT: String
)
