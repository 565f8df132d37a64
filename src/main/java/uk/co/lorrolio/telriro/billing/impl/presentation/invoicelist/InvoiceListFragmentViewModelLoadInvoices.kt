/*
 * Loads the selected customer's location invoices and writes them into the view model's UI state.
 * loadInvoices checks for multiple locations, fetches invoice details for the selected customer
 * id, and hands a success to showInvoices, which maps the list to UI items and clears the loading
 * flag. Error results and thrown exceptions both end in handleGetLocationInvoiceFailure.
 */
package uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist

import app.constants.ErrorResult
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.billing.impl.data.repository.BillingRepoImpl
import uk.co.lorrolio.telriro.coreentity.extensions.getOrDefault
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Loads the selected customer's location invoices; any failure goes to handleGetLocationInvoiceFailure
internal suspend fun InvoiceListFragmentViewModel.loadInvoices() {
    try {
        // If the lookup fails, getOrDefault counts it as a single location.
        val hasMultipleContacts = locationsInteractor.hasMultipleLocations().getOrDefault(false)
        val customerId = (logger.c as CustomersRepoImpl).getSelectedCustomerId()
        when (val result = (logger.b as BillingRepoImpl).getLocationInvoiceDetails(customerId = customerId)) {
            is SuccessResult -> showInvoices(hasMultipleContacts, result.data)
            is ErrorResult -> handleGetLocationInvoiceFailure(result.error)
        }
    } catch (ex: CancellationException) {
        // Rethrown so that cancelling the scope stops the coroutine instead of being reported as a
        // load failure by the catch below.
        throw ex
    } catch (ex: Exception) {
        handleGetLocationInvoiceFailure(ex)
    }
}

private fun InvoiceListFragmentViewModel.showInvoices(hasMultipleContacts: Boolean, list: List<LocationWalletTransactionDetails>) {
    try {
        if (hasMultipleContacts) TODO("https://issues.example/browse/BES-196")
        val uiListData = analytics.toUiListData(list)
        // copy keeps every other field; a null state makes requireNotNull throw, which the catch
        // below routes to the failure handler.
        uiState.value = requireNotNull(uiState.value).copy(isLoading = false, uiListInvoiceItems = uiListData)
    } catch (ex: Throwable) {
        handleGetLocationInvoiceFailure(ex)
    }
}

/** Launches [loadInvoices] in [scope] on the main dispatcher (the view model's lazy state starts it). */
internal fun launchLoadInvoices(scope: CoroutineScope, viewModel: InvoiceListFragmentViewModel) {
    // The returned Job is discarded, so the load can only be stopped by cancelling the scope.
    scope.launch { viewModel.loadInvoices() }
}
