/*
 * Holds two optional URLs, favUrl and logoUrl, for payment settings.
 */
package app.payments.model

data class PaymentSettingsEntity(
    val favUrl: String?,
    val logoUrl: String?
)
