package uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail

/** The view model under the name its extension functions use. */
internal typealias InvoiceDetailFragmentViewModel = InvoiceDetailViewModel

/** Back from the invoice detail; the fragment pops the screen on it. */
internal object NavigateBack : InvoiceDetailAction()

/** The same back action under the name the event handler matches. */
internal typealias ApplicationDetailsViewModel = NavigateBack

/** The invoice detail's analytics events. */
internal object InvoiceDetailAnalyticsEvent {
    val DownloadInvoiceClicked: DownloadInvoiceEvent = DownloadInvoiceEvent.downloadInvoice
}
