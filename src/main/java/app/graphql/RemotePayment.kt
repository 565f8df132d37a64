/*
 * Holds one remote payment's id, url, location type and header/value settings.
 */
package app.graphql

data class RemotePayment(
    val remoteId: String,
    val amexMid: String?,
    val url: String,
    val remotePaymentLocationType: String,
    val remotePaymentSettings: ArrayList<RemotePaymentSetting>
)
