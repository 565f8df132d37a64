package uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail;

/**
 * Empty. The generated component implements it so the invoice detail screen's injection can cast
 * to it.
 */
public interface InvoiceDetailComponent {
}
