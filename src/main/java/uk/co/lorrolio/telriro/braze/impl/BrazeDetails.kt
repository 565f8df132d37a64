/*
 * Bundles the Braze API key, endpoint and JWT as one value.
 */
package uk.co.lorrolio.telriro.braze.impl

data class BrazeDetails(
    val key: String,
    val endpoint: String,
    val jwt: String
)
