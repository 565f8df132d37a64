/*
 * Immutable snapshot the invoice detail screen renders; since every field is a val, each change
 * needs a new copy.
 */
package uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail

import app.ui.detail.UiDetailItem
import app.presets.OnceValue

internal data class InvoiceDetailState(
    val isLoading: Boolean,
    val uiDetailItems: List<UiDetailItem>,
    val toolbarTitle: String,
    val error: OnceValue<Throwable>?,
    val canDownloadInvoice: Boolean,
)
