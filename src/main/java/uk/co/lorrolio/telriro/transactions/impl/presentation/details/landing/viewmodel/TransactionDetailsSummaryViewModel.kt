package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.viewmodel

import androidx.camera.camera2.internal.Y_2
import repositories.RepositoryUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import download.DelegatingWrapper
import com.altalix.analytics.AnalyticsTracker
import delegate.LiveDataDelegate
import dispatchers.DispatcherProvider
import app.payment.TransactionDetailsSummaryEntity
import errors.ErrorMessageFormatter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import rx.SchedulerProvider
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.coreentity.extensions.fold
import app.analytics.events.WentBackAction
import transactions.actions.TransactionAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.TransactionDetailsSummaryScreenEvent
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.TransactionSummaryItem
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.TransactionSummaryItemClickFunction
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.UpNavigation
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel
import uk.co.lorrolio.telriro.transactions.impl.domain.interactor.GetTransactionItemInteractor
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.TransactionDetailsSummaryState

class TransactionDetailsSummaryViewModel constructor(
    val interactor: GetTransactionItemInteractor,
    val tracker: AnalyticsTracker,
    val dataProvider: Y_2,
    val helper: ErrorMessageFormatter,
    val dispatcherProvider: DispatcherProvider,
    val schedulers: SchedulerProvider,
    val eventBus: DelegatingWrapper
) : BaseViewModel() {

    /**
     * The DI root's form (SwitchingProvider case 148): the events repository comes as the source of a
     * RepositoryUseCase and is handed on as the event bus's delegate.
     */
    constructor(
        interactor: GetTransactionItemInteractor,
        tracker: AnalyticsTracker,
        dataProvider: Y_2,
        helper: ErrorMessageFormatter,
        dispatcherProvider: DispatcherProvider,
        schedulers: SchedulerProvider,
        events: RepositoryUseCase,
    ) : this(
        interactor, tracker, dataProvider, helper, dispatcherProvider, schedulers,
        DelegatingWrapper().also { it.delegate = events.source },
    )

    var summaryEntity: TransactionDetailsSummaryEntity? = null

    /**
     * Starts loading with an empty list until the first result or error arrives.
     */
    val stateDelegate = LiveDataDelegate(
        TransactionDetailsSummaryState(true, null, null, null, null, null, emptyList())
    )

    val stateLiveData = stateDelegate.liveData as MutableLiveData<TransactionDetailsSummaryState>

    val events = MutableLiveData<TransactionDetailsSummaryState>()

    val event = SingleUpdateLiveData<Any>()

    /**
     * Reads and writes go through the delegate's LiveData. The private setter leaves applyError as
     * the only outside path that changes it.
     */
    var state: TransactionDetailsSummaryState by stateDelegate
        private set

    fun applyError(e: Throwable) {
        // copy keeps the other fields and only clears loading and sets the error.
        state = state.copy(isLoading = false, error = e)
    }

    fun observeTransactionDetailsSummary(transactionId: String?, locationId: String) {
        // A null id skips both the first load and the change subscription.
        if (transactionId != null) {
            loadTransactionDetailsSummaryItems(transactionId, locationId)
            // Reload the summary whenever a change is signalled
            val disposable = eventBus.source.changes
                .startWithItem(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TransactionDetailsSummaryChangeObserver(this, transactionId, locationId))
            disposables.add(disposable)
        }
    }

    fun loadTransactionDetailsSummaryItems(transactionId: String, locationId: String) {
        viewModelScope.launch(dispatcherProvider.main) {
            // Each load overwrites summaryEntity and publishes it as the screen's state.
            interactor.getTransactionDetailsSummary(transactionId, locationId).fold({ summaryEntity = it; state = it.toSummaryState(dataProvider.resources) }, ::applyError)
        }
    }

    /** The error formatter under the name the summary's navigation reads it by. */
    val errorMessageFormatter: ErrorMessageFormatter
        get() = helper

    /** The fragment's own steps: back, or leave for another transaction. */
    val eventChannel = SingleUpdateLiveData<TransactionDetailsSummaryScreenEvent>()

    /** The tracker under the name the summary's click handlers read it by. */
    val analyticsTracker: AnalyticsTracker
        get() = tracker

    /** Labels click events with the transaction they are about. */
    val trackingMapper: ErrorMessageFormatter
        get() = helper

    /** The summary last loaded; read by row clicks, which only a loaded summary shows. */
    val cachedTransactionDetailsSummaryEntity: TransactionDetailsSummaryEntity
        get() = requireNotNull(summaryEntity)

    /** The screens the summary opens (the summary's navigation observer navigates by them). */
    val actionEvent = SingleUpdateLiveData<TransactionAction>()

    /** Back (system back or the app bar's icon): tracked, then the fragment leaves. */
    fun onBack() {
        tracker.track(WentBackAction(TrackingCategory.TRANSACTIONS))
        eventChannel.value = UpNavigation
    }

    /**
     * A section row: opens its screen (details and cardholder rows tracked first); the DCC row only
     * when the transaction has DCC data. The body is the summary's function reference to it.
     */
    fun onItemClicked(item: TransactionSummaryItem) {
        TransactionSummaryItemClickFunction(this).invoke(item)
    }
}
