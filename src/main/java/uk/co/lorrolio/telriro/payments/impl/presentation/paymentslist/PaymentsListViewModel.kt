package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import com.altalix.analytics.AnalyticsTracker
import com.google.mlkit.common.sdkinternal.b_2
import config.AppConfig
import dispatchers.DispatcherProvider
import app.analytics.events.PaymentLinkErrorEvent
import app.featureflags.FeatureFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import paymentmodel.LinkStatus
import app.payments.model.PaymentLink
import app.payments.model.PaymentLinkEntity
import app.payments.model.VirtualTerminal
import app.constants.ErrorResult
import app.constants.SuccessResult
import storage.Store
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigFlowProvider
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel
import uk.co.lorrolio.telriro.core.presentation.paging.DelegatingPagingSource
import uk.co.lorrolio.telriro.homepage.domain.GetHomepageLocationInteractor
import uk.co.lorrolio.telriro.payments.impl.domain.interactor.PaymentRepoHolder as PaymentLinkRepoAccessor
import uk.co.lorrolio.telriro.payments.impl.domain.interactor.PaymentRepoHolder as PaymentLinkRepoProvider
import uk.co.lorrolio.telriro.payments.impl.domain.interactor.RemotePaymentAppConfigHolder
import uk.co.lorrolio.telriro.payments.impl.domain.entity.PaymentLinkAction
import uk.co.lorrolio.telriro.payments.impl.presentation.filters.PaymentsFilterInteractor

internal class PaymentsListViewModel(
    @JvmField val paymentsSource: PaymentsSource,
    private val voidPaymentLinkInteractor: PaymentLinkRepoAccessor,
    private val voidVirtualTerminalInteractor: PaymentLinkRepoProvider,
    private val paymentsFilterStore: PaymentsFilterInteractor,
    @JvmField internal val tracker: AnalyticsTracker,
    private val dispatcherProvider: DispatcherProvider,
    private val observeAppConfigInteractor: AppConfigFlowProvider,
    private val appConfigInteractor: RemotePaymentAppConfigHolder,
    private val appConfigDataStore: Store,
    private val settingsStore: Store,
    internal val appConfig: AppConfig,
    private val deviceInfoProvider: b_2,
    private val handle: SavedStateHandle,
    private val homeRepository: GetHomepageLocationInteractor,
    private val featureFlag: FeatureFlags
) : BaseViewModel() {

    var selectedPaymentId: String? = null

    val uiState = MutableLiveData(PaymentsListState())
    val paymentLinkEvents = SingleUpdateLiveData<PaymentsListPaymentLinkEvent?>()
    val virtualTerminalEvents = SingleUpdateLiveData<PaymentsListVirtualTerminalEvent?>()

    /**
     * Statuses applied locally after a successful void, keyed by link id. Entries are only ever
     * added, so a voided link stays voided across page reloads.
     */
    private val linkStatuses = MutableStateFlow<Map<String, LinkStatus>>(emptyMap())

    /** The local statuses under the name the fragment sets a paid link by. */
    internal val paymentLinkStatuses get() = linkStatuses
    /**
     * Stays blank until resolved. Blank values are filtered out of paymentFlow, so no page query
     * runs before a location is known.
     */
    internal val locationId = MutableStateFlow("")

    /**
     * The list's own location, the first one resolved: the page query falls back to it once no filter location is
     * chosen (locationId follows the query's location, which the list's actions use).
     */
    private var listLocationId: String? = null

    // Reloads the pages whenever the location or the stored filters change
    @OptIn(ExperimentalCoroutinesApi::class)
    private val paymentFlow = combine(
        locationId.filter { it.isNotBlank() }.distinctUntilChanged(),
        paymentsFilterStore.store.observe("PaymentsFilter").map { paymentsFilterStore.parseFilters(it) }
    ) { location, filters ->
        // The state shows the applied filters: their count (an empty list offers to clear them) and the chosen location.
        withContext(Dispatchers.Main) {
            uiState.value = uiState.value?.copy(filterCount = filters.filterCounter, filterCountWithoutLocation = filters.filterCountWithoutLocation, selectedLocation = filters.selectedLocation)
        }
        paymentsFilterStore.buildQuery(listLocationId ?: location.also { listLocationId = it }, filters).also { locationId.value = it }
    }.flatMapLatest { query ->
        paymentsSource.query = query
        // Built after the query is assigned, so every load of this pager uses it. flatMapLatest
        // drops the previous pager when the location or filters change. With prefetchDistance 1,
        // the next page of 20 is requested only once the list is within one item of its end.
        Pager(
            PagingConfig(
                pageSize = 20,
                prefetchDistance = 1,
                enablePlaceholders = false,
                initialLoadSize = 20
            )
        ) { DelegatingPagingSource(paymentsSource) }.flow
    }.cachedIn(viewModelScope)

    // Applies locally known statuses (e.g. voided links) on top of the loaded pages
    val pagingPayments = combine(paymentFlow, linkStatuses) { pagingData, statuses ->
        pagingData.map { paymentLink ->
            statuses[paymentLink.id]?.let { paymentLink.copy(status = it) } ?: paymentLink
        }
    }.cachedIn(viewModelScope)

    /** The pages as the list shows them, with a header before each month's first link. */
    internal val payments = pagingPayments.map { withMonthHeaders(it) }.cachedIn(viewModelScope)

    /**
     * Both jobs start concurrently. If the location is still blank when handleAppConfig runs,
     * getLocationId resolves it itself.
     */
    init {
        // handleAppConfig runs for the app config the cache holds, then again for each one it publishes.
        viewModelScope.launch(Dispatchers.IO) { observeAppConfigInteractor.observe().collect(PaymentsListFlowCollector(this@PaymentsListViewModel, 1)) }
        viewModelScope.launch { initLocationId() }
    }

    private suspend fun handleAppConfig() {
        // On failure the error is only tracked and the permission flags keep their previous
        // values, so canVoid answers as before.
        when (val result = appConfigInteractor.repo.getAppConfig(getLocationId())) {
            // The location's config sets the permissions and branding (PaymentsListStateUpdater), on the main thread.
            is SuccessResult -> withContext(Dispatchers.Main) { result.data?.let(PaymentsListStateUpdater(this@PaymentsListViewModel)) }
            is ErrorResult -> tracker.track(PaymentLinkErrorEvent(result.error))
        }
    }

    private fun setError(error: Throwable) {
        uiState.value = uiState.value?.copy(
            isLoading = false,
            error = error
        )
    }

    suspend fun voidPaymentLink(paymentLink: PaymentLinkEntity) {
        // On success the link is marked locally rather than reloading the list.
        when (val result = voidPaymentLinkInteractor.repo.voidPaymentLink(getLocationId(), paymentLink.id)) {
            is SuccessResult -> markAsVoided(paymentLink)
            is ErrorResult -> setError(result.error)
        }
    }

    suspend fun voidVirtualTerminal(paymentLink: PaymentLinkEntity) {
        when (val result = voidVirtualTerminalInteractor.repo.voidVirtualTerminal(getLocationId(), paymentLink.id)) {
            is SuccessResult -> markAsVoided(paymentLink)
            is ErrorResult -> setError(result.error)
        }
    }

    /**
     * Can still return blank when neither the saved state nor the homepage provides a location.
     */
    private suspend fun getLocationId(): String {
        if (locationId.value.isBlank()) {
            initLocationId()
        }
        return locationId.value
    }

    private fun markAsVoided(paymentLink: PaymentLinkEntity) {
        uiState.value = uiState.value?.copy(isLoading = false)
        // Emitting a new map makes pagingPayments remap the cached pages. A repeated id just
        // overwrites its entry.
        linkStatuses.update { it + (paymentLink.id to LinkStatus.Voided) }
    }

    // Prefers the location passed in the saved state, falls back to the homepage location
    private suspend fun initLocationId() {
        val savedLocationId = handle.get<String>("location_id_payment_link")
        if (!savedLocationId.isNullOrBlank()) {
            locationId.value = savedLocationId
            return
        }
        val homepageLocationId = homeRepository.getLocationId()
        // With no location the value stays blank. The error is recorded and the list does not
        // load.
        if (homepageLocationId == null) {
            Logger.recordException(IllegalStateException("Location id is null"))
        } else {
            locationId.value = homepageLocationId
        }
    }

    fun canVoid(paymentLink: PaymentLinkEntity): Boolean {
        val state = uiState.value
        val noActions = paymentLink.availableActions.isEmpty()
        val type = paymentLink.type
        val isPaymentLink = type is PaymentLink
        val isVirtualTerminal = type is VirtualTerminal
        // A null state denies both. Voiding also needs at least one available action and the
        // permission matching the link type.
        val canVoidPaymentLink = isPaymentLink && state != null && state.canCreatePaymentLink
        val canVoidVirtualTerminal = isVirtualTerminal && state != null && state.canCreateVirtualTerminal
        return !noActions && (canVoidPaymentLink || canVoidVirtualTerminal)
    }

    internal val featureFlags get() = featureFlag

    internal val analyticsTracker get() = tracker

    /** Row actions are offered where canVoid allows them: some action and the permission for its type. */
    fun isPaymentActionsSupported(paymentLink: PaymentLinkEntity) = canVoid(paymentLink)

    /** Drops every applied payments filter; the pages reload through paymentFlow. */
    fun onClickedClearFilters() {
        paymentsFilterStore.filterRepository.clearFilterValues("PaymentsFilter")
    }

    fun onShowVoidPaymentLinkConfirmation(paymentLink: PaymentLinkEntity) {
        uiState.value = uiState.value?.copy(showConfirmation = true, selectedPaymentLink = paymentLink)
    }

    /** Closes the dialog and voids the entry by its type. */
    fun onClickedVoidPaymentConfirm(paymentLink: PaymentLinkEntity) {
        uiState.value = uiState.value?.copy(showConfirmation = false, isLoading = true)
        viewModelScope.launch {
            if (paymentLink.type is VirtualTerminal) voidVirtualTerminal(paymentLink) else voidPaymentLink(paymentLink)
        }
    }

    fun onPaymentLinkActionClicked(paymentLink: PaymentLinkEntity, action: PaymentLinkAction) {
        viewModelScope.launch { onPaymentLinkActionClicked(action, this@PaymentsListViewModel, paymentLink) }
    }

    companion object {
        /** The app config load in the static form the flow collector calls. */
        @JvmStatic
        suspend fun handleAppConfig(viewModel: PaymentsListViewModel) = viewModel.handleAppConfig()
    }
}
