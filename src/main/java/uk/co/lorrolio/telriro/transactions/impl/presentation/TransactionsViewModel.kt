package uk.co.lorrolio.telriro.transactions.impl.presentation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.model2.ListItem
import app.model2.UiTotalTakings
import bankingwindow.BankingWindowInfo
import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.AnalyticsTracker
import com.altalix.analytics.EventName
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.internal.mlkit_vision_barcode.C6_2
import config.AppConfig
import configuration.ConfigurationProvider
import dispatchers.DispatcherProvider
import filters.FilterEventsSource
import helpers.DateRangeHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.Logger
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import preferences.PreferencesProvider
import app.presets.CustomDateRangePreset
import app.presets.ThisMonthRange
import app.presets.ThisWeekRange
import app.presets.ThisYearRange
import app.presets.TodayRange
import searchevents.buildSearchResultEvent
import tracking.EventTrackerWrapper
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.ObserveAppConfigInteractor
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceTrace
import uk.co.lorrolio.telriro.transactions.impl.domain.entity.TransactionsFilter
import uk.co.lorrolio.telriro.transactions.impl.domain.interactor.TransactionsInteractor
import uk.co.lorrolio.telriro.transactions.impl.presentation.tracking.SearchTrackingStatus

class TransactionsViewModel(
        val transactionsInteractor: TransactionsInteractor,
        val configurationProvider: ConfigurationProvider,
        val analyticsTracker: EventTrackerWrapper,
        val dateTimeHelper: DateRangeHelper,
        val pollingHandlerFactory: kotlin.reflect.jvm.internal.impl.load.kotlin.h,
        val transactionPollingHandler: TransactionPollingHandler,
        val filterEventSource: FilterEventsSource,
        val dispatcherProvider: DispatcherProvider,
        val tracker: AnalyticsTracker,
        val observeAppConfigInteractor: ObserveAppConfigInteractor,
        val configStore: TransactionsDataSource,
        @JvmField
        val appConfig: AppConfig,
        val dateRangeHelper: DateRangeHelper,
        @JvmField
        val performanceMonitor: E1_2,
        /** The preferences store CsvDownloader counts each started export in. */
        val exportPromptCounter: PreferencesProvider,
) : BaseViewModel(), TransactionsContract, DefaultLifecycleObserver {

    var bankingWindowInfo: BankingWindowInfo? = null
    /**
     * Stays null until getFilter or a filter event sets it; startPolling does nothing while it is
     * null.
     */
    var filter: TransactionsFilter? = null
    var pollingJob: Job? = null
    var searchJob: Job? = null

    @JvmField
    val state: MutableStateFlow<TransactionsState> = MutableStateFlow(TransactionsState(
            dateRange = null,
            filterCounter = 0,
            displayNewTransactions = false,
            displayDownload = true,
            searchQuery = null,
            isInSearchMode = false,
            pollingData = null,
            bankingWindow = null
    ))

    val stateFlow: StateFlow<TransactionsState> = state.asStateFlow()

    @JvmField
    val pagedTransactions: MutableStateFlow<PagingData<ListItem>> = MutableStateFlow(PagingData.empty())

    @JvmField
    val filterEvents = SingleUpdateLiveData<Any>()

    @JvmField
    val customerChangedEvents = SingleUpdateLiveData<Any>()

    /** A CSV export failed: the screen shows its snack bar (retry or dismiss) and clears this. */
    val downloadFailed = SingleUpdateLiveData<Boolean>()

    init {
        // Transactions performance tracking
        C6_2.a(performanceMonitor, PerformanceTrace.Transactions)

        // Binding to events producing
        bindConfigPermissions()
        listenForFilterEvents()
        listenForSelectedCustomerChangedEvents()
        viewModelScope.launch {
            filter = transactionsInteractor.getFilter()
        }
        // Each search's first page starts polling from its newest transaction and keeps its total takings.
        viewModelScope.launch { InitialConfigCollector(this@TransactionsViewModel).collect() }
    }

    private fun bindConfigPermissions() {
        viewModelScope.launch(dispatcherProvider.ui) {
            observeAppConfigInteractor().collect { config ->
                state.value = state.value.copy(displayDownload = config.isDownloadEnabled)
            }
        }
    }

    private fun listenForFilterEvents() {
        viewModelScope.launch(dispatcherProvider.ui) {
            filterEventSource.filterEvents().collect { transactionsFilter ->
                FilterEventsTransform(this@TransactionsViewModel).transform(transactionsFilter, listOfNotNull(transactionsFilter.bankingWindow))
                // Set directly because this collects on the ui dispatcher.
                filterEvents.value = Unit
            }
        }
    }

    private fun listenForSelectedCustomerChangedEvents() {
        viewModelScope.launch(dispatcherProvider.default) {
            transactionsInteractor.selectedCustomerChanges().collect {
                // postValue rather than value because this collects on the default dispatcher, off
                // the main thread.
                customerChangedEvents.postValue(Unit)
            }
        }
    }

    /**
     * Null and "" count as the same query. A changed query restarts the search only when it is
     * empty or at least MIN_SEARCH_QUERY_LENGTH long. For example, "abc" is just stored, while
     * "abcd" searches.
     */
    fun onSearchQueryChanged(query: String?) {
        val newQuery = query ?: ""
        val isSameQuery = (state.value.searchQuery ?: "") == newQuery
        if (!isSameQuery && (newQuery.isEmpty() || newQuery.length >= MIN_SEARCH_QUERY_LENGTH)) {
            resetTransactionsSearch(query)
        } else {
            state.value = state.value.copy(searchQuery = query)
        }
        val isInSearchMode = state.value.isInSearchMode
        // Tracks an EMPTY result when a changed query drops below the minimum length, including to
        // empty, while still in search mode.
        if (newQuery.length < MIN_SEARCH_QUERY_LENGTH && !isSameQuery && isInSearchMode) {
            tracker.track(buildSearchResultEvent(newQuery, SearchTrackingStatus.EMPTY))
        }
    }

    /**
     * A polling result, as the poll's toggle ([StartPollingAction.setLoading], PollingToggleHandler) takes it: new transactions
     * ([hasNew]) stop and pause the poll, raise the banner flag and track the refresh feature; none lower the flag.
     */
    fun onPollingResult(hasNew: Boolean) {
        StartPollingAction.setLoading(this, hasNew)
    }

    fun clearPollingData() {
        state.value = state.value.copy(pollingData = null)
    }

    fun stopPolling() {
        transactionPollingHandler.isPolling = false
        pollingJob?.cancel()
        state.value = state.value.copy(displayNewTransactions = false)
    }

    /**
     * Restarts only if an earlier startPolling passed its range checks and pollingData has not
     * been cleared since.
     */
    override fun onResume(owner: LifecycleOwner) {
        state.value.pollingData?.let {
            startPolling(it.lastTransactionDate)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        transactionPollingHandler.isPaused = false
    }

    override fun onStop(owner: LifecycleOwner) {
        transactionPollingHandler.isPaused = true
        // pollingData is kept, so the next onResume can resume polling.
        stopPolling()
    }

    fun onSearchClicked() {
        val currentState = state.value
        tracker.track(
                AnalyticsEvent2(
                        EventName.ClickedElement,
                        TrackingCategory.TRANSACTIONS.trackedValue,
                        "clickedSearch"
                )
        )
        val wasInSearchMode = currentState.isInSearchMode
        // Flipped before the query is cleared below. onSearchQueryChanged then sees search mode
        // off and tracks no EMPTY event.
        state.value = currentState.copy(isInSearchMode = !wasInSearchMode)
        // leaving search mode clears the query
        if (wasInSearchMode) {
            onSearchQueryChanged(null)
        }
    }

    fun resetTransactionsSearch(query: String?) {
        Logger.log("restart transaction search")
        transactionPollingHandler.isPaused = false
        state.value = state.value.copy(displayNewTransactions = false, searchQuery = query)
        // Also hides the new-transactions banner and cancels any running poll before the new
        // search starts.
        stopPolling()
        // The previous search is cancelled so its later pages cannot overwrite the new results.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            transactionsInteractor.searchTransactions(query).collect { pagedData ->
                pagedTransactions.value = pagedData
            }
        }
    }

    fun startPolling(lastTransactionDate: String?) {
        // Returns without touching pollingData or the running poll when no filter is loaded yet.
        val currentFilter = filter ?: return
        val clock = dateTimeHelper.clock
        val dateRange = currentFilter.dateRange
        val preset = dateRange.preset
        // Polling only makes sense when the selected range includes today
        val includesToday = when (preset) {
            is TodayRange, is ThisWeekRange, is ThisMonthRange, is ThisYearRange -> true
            is CustomDateRangePreset -> {
                // A custom range counts only when its start, taken as a UTC date, equals today's
                // local date.
                val startDate = DateTime(dateRange.calculator.startOf(dateRange.preset), DateTimeZone.UTC).toLocalDate()
                startDate == LocalDate()
            }
            else -> false
        }
        val timeRange = currentFilter.timeRange
        // ...and the selected time range has not ended yet
        val endsLater = if (timeRange != null) {
            // The hour is read from the first two characters. For example, "18:30" gives 18, so
            // polling runs only while the current hour is below 18. A missing or unparsable end
            // gives 0, which never passes.
            val endHour = timeRange.end?.take(2)?.toIntOrNull() ?: 0
            endHour > clock.now().hourOfDay
        } else {
            true
        }
        if (includesToday && endsLater) {
            // Saved before launching so onResume can restart with the same date.
            state.value = state.value.copy(pollingData = PollingData(lastTransactionDate))
            filter?.let { transactionsFilter ->
                // A poll still running (resumed without a stop in between) gives way to this one: the handler would
                // return at once beside it, and the job kept here, the one stopPolling cancels, would not be the poll.
                pollingJob?.cancel()
                transactionPollingHandler.isPolling = false
                pollingJob = viewModelScope.launch(dispatcherProvider.io) {
                    // New transactions raise the banner flag and stop the poll; errors are logged and not
                    // shown.
                    transactionPollingHandler.startPolling(
                            lastTransactionDate,
                            transactionsFilter,
                            state.value.searchQuery,
                            ::onPollingResult
                    )
                }
            }
        } else {
            // pollingData is left as it was, so onResume will re-run these checks.
            stopPolling()
        }
    }

    /**
     * The total takings header of the first page, kept for the cashback screen; null until a
     * first page with one has loaded.
     */
    @JvmField
    var totalTakingsHeader: UiTotalTakings? = null

    /**
     * The screen's state, under the name the screen content reads it by.
     */
    @JvmField
    val screenState: StateFlow<TransactionsState> = stateFlow

    /**
     * The event tracker the screen's actions track their clicks through.
     */
    @JvmField
    val eventTracker: EventTrackerWrapper = analyticsTracker

    /**
     * The analytics tracker, under the name the clear-filters action uses.
     */
    val analytics: AnalyticsTracker
        get() = tracker

    /**
     * The app config permissions, under the name the download-flag collector reads them by.
     */
    val configPermissionsUseCase: ObserveAppConfigInteractor
        get() = observeAppConfigInteractor

    /**
     * Drops the running search and its results, so a restarted search starts from an empty list.
     * The query itself is kept.
     */
    fun clearSearch() {
        searchJob?.cancel()
        pagedTransactions.value = PagingData.empty()
    }

    /**
     * Searches again with the given query, e.g. after a filter or customer change or a refresh.
     */
    fun restartSearch(refreshSearchQuery: String?) {
        resetTransactionsSearch(refreshSearchQuery)
    }

    /**
     * Enters search mode, or leaves it and clears the query.
     */
    fun toggleSearchMode() {
        onSearchClicked()
    }

    /**
     * Uses the given filter, or none, and searches again with the current query.
     */
    fun applyFilter(transactionsFilter: TransactionsFilter?) {
        filter = transactionsFilter
        restartSearch(state.value.searchQuery)
    }

    /**
     * Marks the reversed transaction in the pages already loaded.
     */
    fun updateReversedTransaction(transactionId: String?) {
        viewModelScope.launch {
            UpdateReversedTransactionAction(this@TransactionsViewModel, transactionId).update()
        }
    }

    /**
     * Exports the transactions of the current filter as CSV, off the main thread (the file is
     * fetched and written as part of the download).
     */
    fun downloadCsv() {
        viewModelScope.launch(dispatcherProvider.io) {
            DownloadCsvAction(this@TransactionsViewModel).run()
        }
    }

    companion object {
        private const val MIN_SEARCH_QUERY_LENGTH = 4
    }
}
