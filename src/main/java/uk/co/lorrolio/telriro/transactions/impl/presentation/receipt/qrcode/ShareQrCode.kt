/*
 * Event carrying the receipt url that the fragment hands to sharing.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.qrcode

internal data class ShareQrCode(val url: String) : ReceiptQrCodeBase()
