package uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist

import app.invoice.LocationInvoiceDetailEntity

/** A row of the invoice list (InvoiceListState.uiListInvoiceItems). */
typealias UiInvoiceItem = model.InvoiceListItem

/** The invoice entity under the name the list's loader uses. */
typealias LocationWalletTransactionDetails = LocationInvoiceDetailEntity

/** The list view model under the name its extension functions use. */
typealias InvoiceListFragmentViewModel = InvoiceListViewModel
