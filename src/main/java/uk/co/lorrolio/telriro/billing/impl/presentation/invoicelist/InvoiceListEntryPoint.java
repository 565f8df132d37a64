package uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist;

/**
 * Empty. The generated component implements it so the invoice list screen's injection can cast
 * to it.
 */
public interface InvoiceListEntryPoint {
}
