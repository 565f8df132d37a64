package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.altalix.analytics.AnalyticsTracker
import dispatchers.DispatcherProvider
import app.presets.OnceValue
import format.AmountFormatter
import kotlinx.coroutines.launch
import app.model2.UiTransactionChargesGroup
import uk.co.lorrolio.telriro.coreentity.extensions.fold
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel
import uk.co.lorrolio.telriro.transactions.impl.domain.interactor.GetTransactionItemInteractor
import wrapper.TaggedWrapper

class TransactionChargesViewModel constructor(
    val interactor: GetTransactionItemInteractor,
    val tracker: AnalyticsTracker,
    val formatter: AmountFormatter,
    val helper: TaggedWrapper,
    val dispatcherProvider: DispatcherProvider,
) :
    BaseViewModel() {

    /**
     * Stays loading until the mapper or applyError replaces this value.
     */
    val state =
        MutableLiveData(UiTransactionChargesGroup(isLoading = true))
    @JvmField
    val stateLiveData = state

    val event = SingleUpdateLiveData<Any>()

    fun applyError(e: Throwable) {
        // copy keeps the existing charges and only clears loading and sets the error. If the value
        // is null, the state stays null.
        state.value = state.value?.copy(
            isLoading = false,
            error = OnceValue(e),
        )
    }

    /** The tracker, under the name the charges screen's actions read it by. */
    val analyticsTracker: AnalyticsTracker get() = tracker

    /** The screen's one-off events (the learn-more request), under the name the fragment observes. */
    val eventChannel get() = event

    /** Loads the charges of [transactionId] at [locationId], as the fragment asks when it is created. */
    fun loadTransactionCharges(transactionId: String, locationId: String) = getTransactionDetailsCharges(transactionId, locationId)

    fun getTransactionDetailsCharges(transactionId: String?, locationId: String) {
        // With a null id, no request is made and the state stays loading.
        if (transactionId != null) {
            viewModelScope.launch(dispatcherProvider.main) {
                interactor.getTransactionDetailsCharges(transactionId, locationId).fold({ state.value = UiTransactionChargesGroup(it, formatter) }, ::applyError)
            }
        }
    }
}
