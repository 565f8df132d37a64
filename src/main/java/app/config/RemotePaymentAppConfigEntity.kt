/*
 * Holds a remote payment app configuration: an account id, a maximum payment amount as an Int, and
 * flags that turn individual payment features on or off.
 */
package app.config

data class RemotePaymentAppConfigEntity(
    val accountId: String,
    val maxPaymentAmount: Int,
    val arePaymentLinksEnabled: Boolean,
    val isVirtualTerminalEnabled: Boolean,
    val isPreauth: Boolean,
    val isPayByBank: Boolean,
    val isOnlineCheckout: Boolean,
    val isBrandingEnabled: Boolean,
)
