/*
 * Interface with no methods; Hilt_ReceiptQrCodeFragment casts its generated component to this
 * type.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.qrcode;

public interface ReceiptQrCodeEntryPoint {
}
