/*
 * Keeps one Compose lambda, created when the class loads, that wraps DownloadPdfButton.INSTANCE
 * for reuse.
 */
package uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail;

public abstract class InvoiceDetailComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl invoiceDetailLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(939556880, false, DownloadPdfButton.INSTANCE);

    public InvoiceDetailComposables() {
    }
}
