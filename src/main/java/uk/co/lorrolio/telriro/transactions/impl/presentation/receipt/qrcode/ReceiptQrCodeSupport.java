/*
 * Empty final class with no members and no behaviour.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.qrcode;

public final class ReceiptQrCodeSupport {
}
