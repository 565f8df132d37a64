/*
 * Holds one location's remote payment app config, which may be null.
 */
package app.features

data class Location2(
    val remotePaymentAppConfig: RemotePaymentAppConfig2?,
) {
}
