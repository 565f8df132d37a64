/*
 * Interface with no methods; Hilt_EmailReceiptFragment casts its generated component to this type
 * before injecting.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.email;

public interface EmailReceiptEntryPoint {
}
