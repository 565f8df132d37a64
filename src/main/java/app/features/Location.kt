/*
 * Location from the branding query; its payment list and app config are nullable.
 */
package app.features

data class Location(
    val locationId: String,
    val remotePayments: List<RemotePayment>?,
    val remotePaymentAppConfig: RemotePaymentAppConfig?
)
