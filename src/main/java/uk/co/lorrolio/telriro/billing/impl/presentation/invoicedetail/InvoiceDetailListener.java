/*
 * Empty interface with no members.
 */
package uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail;

public interface InvoiceDetailListener {
}
