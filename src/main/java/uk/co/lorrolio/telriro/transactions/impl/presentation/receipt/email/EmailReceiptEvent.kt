/*
 * Navigation requests the fragment acts on: go back, or open the receipt's QR code.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.email

enum class EmailReceiptEvent {
    NAV_TO_QR_CODE,
    NAV_BACK,
}
