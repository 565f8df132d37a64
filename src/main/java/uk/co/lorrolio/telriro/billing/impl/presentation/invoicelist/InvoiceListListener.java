/*
 * Empty interface with no members.
 */
package uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist;

public interface InvoiceListListener {
}
