/*
 * Handles the invoice download click. It logs an analytics event, then fetches a signed URL for
 * this location and invoice, and either emits an OpenPdf event with that URL or stores the error
 * in state.
 */
package uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail

import androidx.lifecycle.viewModelScope
import app.presets.OnceValue
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.coreentity.extensions.fold

internal fun InvoiceDetailFragmentViewModel.onDownloadClicked() {
    tracker.track(InvoiceDetailAnalyticsEvent.DownloadInvoiceClicked)
    // Both branches set isLoading to false, and they run on the main dispatcher.
    viewModelScope.launch(dispatcherProvider.main) {
        analyticsLogger.billingRepo.getInvoiceSignedUrl(
            locationId = locationId,
            invoiceId = invoiceId
        ).fold(
            onSuccess = { url ->
                state.value = getState().copy(isLoading = false)
                singleEvent = OpenPdf(url = url)
            },
            onError = { error ->
                state.value = getState().copy(error = OnceValue(error), isLoading = false)
            }
        )
    }
}
