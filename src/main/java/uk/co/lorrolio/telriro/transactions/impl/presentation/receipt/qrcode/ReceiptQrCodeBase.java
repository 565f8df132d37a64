/*
 * Abstract class with no members and no behaviour of its own.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.qrcode;

public abstract class ReceiptQrCodeBase {
}
