/*
 * Holds the invoice detail screen's state in LiveData, seeded from saved-state arguments with
 * loading on, and starts the load only when lazyState is first read. The back and download
 * handlers call onBackClick and onDownloadClicked. One-shot actions go through the action LiveData
 * that singleEvent reads and writes.
 */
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
import uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail.loadInvoiceDetail as loadInvoiceDetailBody
import mapper.InvoiceDetailMapper
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor

internal class InvoiceDetailViewModel(
    internal val dispatcherProvider: DispatcherProvider,
    val analyticsLogger: E1_2,
    internal val resourceProvider: InvoiceDetailMapper,
    internal val locationsInteractor: GetSelectableLocationsInteractor,
    internal val appConfig: AppConfig,
    internal val tracker: AnalyticsTracker,
    handle: SavedStateHandle,
) : ViewModel() {
    /**
     * A missing argument makes construction fail with IllegalArgumentException, and the month
     * argument used in the initial state is required the same way.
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
        // The load is launched before state is returned, and lazy's default synchronisation means
        // it launches only once.
        loadInvoiceDetail()
        state
    }

    val action = SingleUpdateLiveData<InvoiceDetailAction>()

    fun getState(): InvoiceDetailState = requireNotNull(state.value)

    private fun loadInvoiceDetail() {
        // The alias points at the file-level loadInvoiceDetail, not this method, so the call does
        // not recurse. viewModelScope cancels the job when the view model is cleared.
        viewModelScope.launch(dispatcherProvider.main) { loadInvoiceDetailBody() }
    }

    /** The one-shot action the fragment handles, in the form the click handlers set it. */
    internal var singleEvent: InvoiceDetailAction?
        get() = action.value
        set(value) {
            // setValue must run on the main thread.
            action.setValue(value)
        }

    fun onBackPress() {
        onBackClick()
    }

    fun onDownloadInvoiceClicked() {
        onDownloadClicked()
    }
}
