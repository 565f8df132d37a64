/*
 * Wraps branding settings; branding itself is non-null whenever a config exists.
 */
package app.features

data class RemotePaymentAppConfig(
    val branding: Branding
)
