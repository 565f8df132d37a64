package uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.internal.measurement.E1_2
import config.AppConfig
import dispatchers.DispatcherProvider
import app.presets.OnceValue
import kotlinx.coroutines.launch
import mapper.InvoiceDetailMapper
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor

internal class InvoiceDetailViewModel(
    private val dispatcherProvider: DispatcherProvider,
    val analyticsLogger: E1_2,
    private val resourceProvider: InvoiceDetailMapper,
    private val locationsInteractor: GetSelectableLocationsInteractor,
    private val appConfig: AppConfig,
    private val tracker: AnalyticsTracker,
    handle: SavedStateHandle,
) : ViewModel() {
    /**
     * requireNotNull throws IllegalArgumentException if the saved state lacks these keys, so
     * navigation must always supply them.
     */
    val locationId: String = requireNotNull(handle["locationId"])
    val invoiceId: String = requireNotNull(handle["invoiceId"])

    val state: MutableLiveData<InvoiceDetailState> = MutableLiveData(
        InvoiceDetailState(
            isLoading = true,
            uiDetailItems = emptyList(),
            toolbarTitle = requireNotNull(handle["month"]),
            error = null,
            canDownloadInvoice = false
        )
    )

    // Loading starts the first time the state is observed.
    val lazyState: Lazy<LiveData<InvoiceDetailState>> = lazy {
        // Being inside lazy, this launch happens at most once per ViewModel, however often
        // lazyState.value is read.
        loadInvoiceDetail()
        state
    }

    val action = SingleUpdateLiveData<InvoiceDetailAction>()

    fun getState(): InvoiceDetailState = requireNotNull(state.value)

    private fun loadInvoiceDetail() {
        viewModelScope.launch(dispatcherProvider.main) {
            // Both branches clear isLoading and keep earlier fields such as toolbarTitle, because
            // each result is a copy of the current state.
            state.value = try {
                getState().copy(
                    isLoading = false,
                    uiDetailItems = resourceProvider.map(locationId, invoiceId)
                )
            } catch (e: Exception) {
                // Any Exception from map becomes a one-shot error instead of ending the coroutine,
                // leaving the items list empty.
                getState().copy(isLoading = false, error = OnceValue(e))
            }
        }
    }

    fun onBackPress() {
        action.setValue(InvoiceDetailAction.Back)
    }

    fun onDownloadInvoiceClicked() {
        action.setValue(OpenPdf(appConfig.invoicePdfUrl(locationId, invoiceId)))
    }
}
