/*
 * Holds the transfer list screen's state and its side effects. A Pager builds a fresh
 * TransferListSource for each load generation and remembers the latest one, so account, location
 * and customer changes can invalidate it and restart paging. App config, banner visibility and the
 * learn-more button each write their own fields into one MutableStateFlow through copy, which the
 * screen reads as uiState. Learn-more navigation goes out through loadingState instead.
 */
package uk.co.lorrolio.telriro.transferpresentation.list

import androidx.lifecycle.viewModelScope
import app.analytics.events.CheckedTransferTimeDetails
import app.presets.OnceValue
import uk.co.lorrolio.telriro.domain.repository.links.Link
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.internal.mlkit_vision_barcode.C6_2
import config.AppConfig
import customer.CustomerSelectionHolder
import dispatchers.DispatcherProvider
import interactor.GetTransferListInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import preferences.PreferencesProvider
import uk.co.lorrolio.telriro.transferpresentation.list.mapper.BannerVisibilityCollector
import selection.SelectAccountManager
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigFlowProvider
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceTrace
import uk.co.lorrolio.telriro.data.repository.locations.LocationStateHolder
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.data.repository.selectaccount.SelectAccountStateHolder

class TransferListViewModel(
    selectAccountManager: SelectAccountManager,
    locationManager: GetTransferListInteractor,
    private val dispatcherProvider: DispatcherProvider,
    observeAppConfigInteractor: AppConfigFlowProvider,
    private val customerSelectionHolder: CustomerSelectionHolder,
    private val getTransferListInteractor: GetTransferListInteractor,
    val tracker: AnalyticsTracker,
    private val getBannerContentInteractor: E1_2,
    val appConfig: AppConfig,
    performanceMonitor: E1_2
) : BaseViewModel() {

    companion object {
        /**
         * Only digit characters are counted, so separators and symbols are ignored: "12.50"
         * becomes 1250 and is non-zero, while "0.00" becomes 0 and is zero. A string with no
         * digits, or with more digits than an Int holds, makes toInt throw NumberFormatException,
         * which is logged and reported as false.
         */
        fun isNonZeroAmount(amount: String): Boolean {
            return try {
                amount
                    .filter { it.isDigit() }
                    .toInt() != 0
            } catch (e: NumberFormatException) {
                Logger.log("Invalid amount: $amount")
                false
            }
        }
    }

    /**
     * This is null until the pager first calls its factory; the init collectors use a safe call,
     * so changes that arrive before the first load invalidate nothing.
     */
    private var transferListSource: TransferListSource? = null

    /** The learn-more banner's visibility and its stored closed flag (set by its provider). */
    lateinit var repository: transfers.LearnMoreTransferTimesRepository

    /** Shows the learn-more banner while [repository] holds it visible (closing it hides it); called once it is set. */
    fun observeBanner() {
        // The collection lasts as long as viewModelScope; each banner the collector hands back is
        // copied into bannerContent.
        viewModelScope.launch {
            repository.learnMoreVisible.collect(
                BannerVisibilityCollector({ banner -> state.update { it.copy(bannerContent = banner) } }, PreferencesProvider(repository.persister))
            )
        }
    }

    val loadingState = SingleUpdateLiveData<TransferListConstants>()

    private val state = MutableStateFlow(
        TransferListState(
            transfers = Pager(PagingConfig(20)) {
                TransferListSource(getTransferListInteractor, performanceMonitor).also { transferListSource = it }
            }.flow.cachedIn(viewModelScope),
            isSettingsVisible = false,
            isLearnMoreLoading = false,
            bannerContent = null,
            error = null
        )
    )

    val uiState = state.asStateFlow()

    /** The screen's state, under the name the transfers fragment hands to the list screen. */
    val stateFlow get() = uiState

    init {
        C6_2.a(performanceMonitor, PerformanceTrace.Transfers, null, 6)

        // Reload the list whenever the selected account or location changes
        merge(
            (selectAccountManager.repository as SelectAccountStateHolder).selectedAccount,
            (locationManager.repository as LocationStateHolder).selectedLocation
        )
            .onEach { transferListSource?.invalidate() }
            .flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)

        // Each config emission is turned by TransferListFlowCollector into a value for this flow's
        // collector; distinctUntilChanged skips repeats, so isSettingsVisible is only written when
        // the flag changes.
        flow<Boolean> {
            observeAppConfigInteractor.observe()
                .collect(TransferListFlowCollector(this, this@TransferListViewModel))
        }
            .distinctUntilChanged()
            .onEach { isVisible -> state.update { it.copy(isSettingsVisible = isVisible) } }
            .flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)

        // Customer events are reduced to whether more than one customer exists; because of
        // distinctUntilChanged, only a change such as true then false invalidates the list, and
        // repeated true values do nothing.
        merge(
            (customerSelectionHolder.customersRepository as CustomersRepoImpl).observeSelectedCustomer(),
            customerSelectionHolder.selectionChanges
        )
            .map { customerSelectionHolder.hasMultipleCustomers() }
            .distinctUntilChanged()
            .onEach { transferListSource?.invalidate() }
            .flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)
    }

    fun onLearnMoreBtnClicked() {
        viewModelScope.launch(dispatcherProvider.main) {
            // isLearnMoreLoading goes true before the lookup, and both branches below set it back
            // to false together with either the error or the navigation event.
            state.update { it.copy(isLearnMoreLoading = true) }
            // The rest of the click, as the duplicate copy of this class (TransferListViewModel.kt)
            // has it: the daily-transfer link is looked up and tracked; an empty url shows a
            // one-time error, any other opens the learn-more page through the list's events.
            val url = getBannerContentInteractor.B(Link.DailyTransfer)
            tracker.track(CheckedTransferTimeDetails(url))
            if (url.isEmpty()) {
                state.update { it.copy(isLearnMoreLoading = false, error = OnceValue(GenericError)) }
            } else {
                state.update { it.copy(isLearnMoreLoading = false) }
                loadingState.postValue(ShowLearnMore(url))
            }
        }
    }

    /**
     * A single shared exception that marks the empty-url failure; as a data object, its toString
     * is its name.
     */
    data object GenericError : Exception()
}
