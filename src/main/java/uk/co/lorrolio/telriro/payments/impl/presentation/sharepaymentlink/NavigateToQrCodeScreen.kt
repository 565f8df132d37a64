/*
 * Navigation event carrying the QR screen's URL and display amount.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink

internal data class NavigateToQrCodeScreen(
    val url: String,
    val amount: String,
) : SharePaymentLinkNavigation
