/*
 * One header and value pair from a remote payment's settings.
 */
package app.dorvonex.data

data class RemotePaymentSettingsEntity(
    val header: String,
    val value: String
)
