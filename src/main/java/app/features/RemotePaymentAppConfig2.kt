/*
 * Groups a location's remote payment settings: account id, an integer maximum amount and
 * per-feature sections, where only pay-by-bank may be null.
 */
package app.features

data class RemotePaymentAppConfig2(
    val accountId: String,
    val maxPaymentAmount: Int,
    val paymentLinks: PaymentLinks,
    val virtualTerminal: VirtualTerminal,
    val preauth: PreAuth,
    val payByBank: PayByBank?,
    val onlineCheckout: OnlineCheckout,
    val branding: Branding2,
) {
}
