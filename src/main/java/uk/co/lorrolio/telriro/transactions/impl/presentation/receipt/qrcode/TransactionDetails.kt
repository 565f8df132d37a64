/*
 * Pairs a location id with a transaction id for the receipt QR screen.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.qrcode

data class TransactionDetails(
    val locationId: String,
    val id: String
)
