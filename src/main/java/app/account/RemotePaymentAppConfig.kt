/*
 * Groups the remote payment settings; only payByBank may be null.
 */
package app.account

data class RemotePaymentAppConfig(
    val accountId: String,
    val maxPaymentAmount: Int,
    val paymentLinks: PaymentLinks,
    val preauth: Preauth,
    val virtualTerminal: FeatureEnabled,
    val onlineCheckout: OnlineCheckout,
    val payByBank: PayByBank?,
)
