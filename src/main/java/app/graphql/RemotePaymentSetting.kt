/*
 * Holds one remote payment setting as a header name and its value.
 */
package app.graphql

data class RemotePaymentSetting(
    val header: String,
    val value: String
)
