/*
 * Keeps the transaction details screen's state in LiveData and refreshes it from the repository's
 * details flow. A load marks the current state as loading, then collects every result on the main
 * dispatcher. It hands successes to TransactionDetailsSummaryHandler and errors to
 * TransactionDetailsErrorHandler, each given this view model.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel

import androidx.camera.camera2.internal.Y_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altalix.analytics.AnalyticsTracker
import dispatchers.DispatcherProvider
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.coreentity.extensions.fold
import app.details.state.TransactionDetailsState
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.transactions.impl.domain.interactor.GetTransactionItemInteractor

class TransactionDetailsViewModel(
    val interactor: GetTransactionItemInteractor,
    val tracker: AnalyticsTracker,
    val dataProvider: Y_2,
    val dispatcherProvider: DispatcherProvider,
) : ViewModel() {

    val state = MutableLiveData(
        TransactionDetailsState()
    )
    @JvmField
    val stateLiveData = state

    private val event = SingleUpdateLiveData<Any>()

    /**
     * Throws IllegalStateException if the LiveData holds null; it starts with a default state.
     */
    fun currentState(): TransactionDetailsState = requireNotNull(state.value)

    /** Loads the transaction again, as the details screen's retry asks. */
    fun loadTransaction(transactionId: String, locationId: String) = loadTransactionDetailsSummaryItems(transactionId, locationId)

    fun loadTransactionDetailsSummaryItems(transactionId: String?, locationId: String?) {
        // Without both IDs nothing happens and the loading flag is left as it was.
        if ((transactionId != null) && (locationId != null)) {
            state.value = currentState().copy(isLoading = true)
            viewModelScope.launch(dispatcherProvider.main) {
                // Collection lasts until the flow completes or viewModelScope is cancelled;
                // another call starts a second collection beside it.
                interactor.transactionsRepository.getTransactionDetailsEntity(transactionId, locationId).collect { result ->
                    // Each result replaces the rows, or keeps them and attaches the error.
                    result.fold(
                        onSuccess = TransactionDetailsSummaryHandler(this@TransactionDetailsViewModel),
                        onError = TransactionDetailsErrorHandler(this@TransactionDetailsViewModel),
                    )
                }
            }
        }
    }
}
