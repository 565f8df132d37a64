/*
 * Final class with no fields and an empty public no-argument constructor.
 */
package uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail;

public final class InvoiceDetailPlaceholder {
    public InvoiceDetailPlaceholder() {
    }
}
