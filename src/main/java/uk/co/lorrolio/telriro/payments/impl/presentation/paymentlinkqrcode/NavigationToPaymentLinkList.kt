/*
 * Navigation event that asks the QR code screen to go back, carrying a location id.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinkqrcode

internal data class NavigationToPaymentLinkList(val locationId: String) : PaymentLinkQrCodeEntryPoint
