/*
 * Screen snapshot: loading flag, invoice rows and an optional one-shot error.
 */
package uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist

import app.presets.OnceValue

data class InvoiceListState(
    val isLoading: Boolean,
    val uiListInvoiceItems: List<UiInvoiceItem>,
    val error: OnceValue<Throwable?>?
)
