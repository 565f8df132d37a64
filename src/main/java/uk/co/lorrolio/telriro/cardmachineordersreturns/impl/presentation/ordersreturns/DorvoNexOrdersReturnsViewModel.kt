/*
 * Drives the card machine orders and returns screen. fetchOrders and fetchReturns each wait for an
 * active count, then collect a stream of results into the shared state through setState. Each
 * copies the current state, so an orders result leaves the returns fields as they were, and the
 * reverse. A failure clears the loading flag and stores a ViewModelError. onHelpClicked publishes
 * a help page title and URL through helpPage.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns

import app.analytics.events.DorvoNexOrdersError
import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.E1_2
import errors.ViewModelError
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.domain.repository.links.Link
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.ObserveTerminalOrdersInteractor
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.ObserveTerminalReturnsInteractor
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.TerminalActiveOrdersCountInteractor
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.TerminalActiveReturnsCountInteractor

internal class DorvoNexOrdersReturnsViewModel(
    private val ordersSearchInteractor: ObserveTerminalOrdersInteractor,
    private val returnsSearchInteractor: ObserveTerminalReturnsInteractor,
    private val orderFilterInteractor: TerminalActiveOrdersCountInteractor,
    private val returnFilterInteractor: TerminalActiveReturnsCountInteractor,
    private val resources: Resources,
    private val linkProvider: E1_2,
    internal val tracker: Tracker,
) : StatefulViewModel<DorvoNexOrdersReturnsState, DorvoNexOrdersReturnsEvent>(
    initialState = DorvoNexOrdersReturnsState(),
) {
    /**
     * Starts as null; within this class only onHelpClicked sets it.
     */
    val helpPage = MutableStateFlow<HelpPage?>(null)

    fun fetchOrders() {
        viewModelScope.launch {
            // The count runs in async but is awaited before collection starts, so the list stream
            // is not subscribed until the count has arrived.
            val ordersCountDeferred = async {
                orderFilterInteractor.getActiveOrdersCount()
            }
            // A missing count is shown as zero
            val ordersCount = ordersCountDeferred.await() ?: 0
            // Every emitted result reuses the count fetched once at launch, so later emissions
            // update the list but never refresh the count.
            ordersSearchInteractor().collect { result ->
                result.fold(
                    onSuccess = { orders ->
                        setState(state().copy(isLoading = false, orders = orders, ordersCount = ordersCount))
                    },
                    onFailure = ::handleOrdersError,
                )
            }
        }
    }

    fun fetchReturns() {
        viewModelScope.launch {
            val returnsCountDeferred = async {
                returnFilterInteractor.getActiveReturnsCount()
            }
            // A missing count is shown as zero
            val returnsCount = returnsCountDeferred.await() ?: 0
            // Same order as fetchOrders: the returns count is awaited first and reused for every
            // emission, and failures go to handleError.
            returnsSearchInteractor().collect { result ->
                result.fold(
                    onSuccess = { returns ->
                        setState(state().copy(isLoading = false, returns = returns, returnsCount = returnsCount))
                    },
                    onFailure = ::handleError,
                )
            }
        }
    }

    fun onHelpClicked() {
        viewModelScope.launch {
            val title = resources.getString(R.string.card_machines_order_details_help_menu)
            // Resolves the URL of the card machine delivery help page
            val url = linkProvider.B(Link.HelpDorvoNexDelivery)
            helpPage.value = HelpPage(url, title)
        }
    }

    /**
     * Cancellation is not sent to the tracker, but it still clears loading and sets the error
     * state like any other failure.
     */
    private fun handleOrdersError(error: Throwable) {
        if (error !is CancellationException) {
            tracker.track(event = DorvoNexOrdersError(message = error.message ?: ""))
        }
        setState(state().copy(isLoading = false, error = ViewModelError(error)))
    }

    /**
     * Returns failures update state like handleOrdersError but are never tracked.
     */
    private fun handleError(error: Throwable) {
        setState(state().copy(isLoading = false, error = ViewModelError(error)))
    }
}
