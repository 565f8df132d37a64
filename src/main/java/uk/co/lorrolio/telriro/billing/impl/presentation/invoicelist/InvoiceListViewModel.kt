/*
 * Holds the invoice list screen state in uiState and one-off navigation events in eventState.
 * Click handlers set events that InvoiceListNavigator maps to back or detail navigation. Error
 * handling always copies the current state rather than building a new one, so fields it doesn't
 * touch keep their values.
 */
package uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.internal.mlkit_common.o_2
import dispatchers.DispatcherProvider
import app.presets.OnceValue
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.domain.interactor.locations.HasMultipleLocationsInteractor
import app.dispatch2.CommonUtils

class InvoiceListViewModel(
    val dispatcherProvider: DispatcherProvider,
    val logger: E1_2,
    val locationsInteractor: HasMultipleLocationsInteractor,
    val analytics: ui.labels.LocalizedLabels,
    val settings: o_2
) : ViewModel() {

    /**
     * Starts as loading, with no error and no items, so the non-null checks below hold from the
     * first call.
     */
    val uiState = MutableLiveData(InvoiceListState(error = null, uiListInvoiceItems = emptyList(), isLoading = true))
    val lazyState = lazy(ViewModelStateInitializer(this))
    val eventState = SingleUpdateLiveData<InvoiceListEvent>()

    fun showError(t: Throwable) {
        // Throws if uiState has been set to null; otherwise only the error field changes.
        val state = requireNotNull(uiState.value)
        uiState.value = state.copy(error = OnceValue(t))
    }

    /** A failed invoice load stops the loading indicator and shows the error once. */
    fun handleGetLocationInvoiceFailure(t: Throwable) {
        // Loading is cleared first because showError then copies this updated value. In the
        // reverse order, the error would be written and then lost when loading was set from an
        // older copy.
        uiState.value = requireNotNull(uiState.value).copy(isLoading = false)
        showError(t)
    }

    fun onBackClick() {
        eventState.setValue(InvoiceListBackEvent)
    }

    /** The row reports its invoice id, location id and month, in that order. */
    fun onInvoiceClicked(invoiceId: String, locationId: String, month: String) {
        // The event's constructor takes location first, so the first two arguments swap places
        // here.
        eventState.setValue(InvoiceDetailEvent(locationId, invoiceId, month))
    }
}
