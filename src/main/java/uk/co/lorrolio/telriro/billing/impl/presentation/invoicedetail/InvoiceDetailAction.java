/*
 * Abstract base class with no members beyond an empty constructor.
 */
package uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail;

public abstract class InvoiceDetailAction {
    public InvoiceDetailAction() {}
}
