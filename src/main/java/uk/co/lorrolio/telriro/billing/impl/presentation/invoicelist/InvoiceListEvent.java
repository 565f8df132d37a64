/*
 * Abstract base class with no members beyond an empty constructor.
 */
package uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist;

public abstract class InvoiceListEvent {
    public InvoiceListEvent() {}
}
