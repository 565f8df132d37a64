/*
 * Runs the card machine orders and returns screen. On creation it starts two coroutines, one per
 * list, and each first fetches an active count and then collects a search flow. Every emitted
 * result goes either to a new SearchResultHandler, which rewrites that list's part of the state,
 * or to handleError. State lives in stateHolder, is read and written through the delegated state
 * property and is exposed as stateLiveData, while one-off navigation goes out on eventChannel.
 * When the view model is cleared, it wipes the stored order and return filter values.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns

import android.content.res.Resources
import androidx.lifecycle.LiveData as U_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.measurement.internal.z_2
import delegate.StateDelegate as LiveDataStateDelegate
import formatter.PathBuffer
import kotlinx.coroutines.launch
import app.presets.OnceValue
import uk.co.lorrolio.telriro.coreentity.extensions.fold
import app.ui.labels.LabelMapper
import app.order.model.OrdersSummary
import app.order.model.ReturnsSummary
import presentation.ui.text.StringResource
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.LocationIdsLoader
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.ObserveTerminalOrdersInteractor
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.TerminalActiveOrdersCountInteractor
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.TerminalActiveReturnsCountInteractor
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.domain.repository.links.Link
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesRepositoryImpl

class DorvoNexOrdersReturnsViewModel(
    intentID: z_2,
    private val ordersSearchInteractor: ObserveTerminalOrdersInteractor,
    val orderStatusFormatter: LabelMapper,
    private val orderFilterInteractor: TerminalActiveOrdersCountInteractor,
    private val returnFilterInteractor: LocationIdsLoader,
    val returnStatusFormatter: PathBuffer,
    private val returnSearchInteractor: TerminalActiveReturnsCountInteractor,
    private val eventLogger: E1_2,
    val tracker: AnalyticsTracker,
    private val resources: Resources,
    private val orderFilterCache: kotlin.reflect.jvm.internal.impl.load.kotlin.h,
    private val returnFilterCache: kotlin.reflect.jvm.internal.impl.load.kotlin.h,
): ViewModel() {
    /**
     * The starting state is loading, with empty lists, no filter labels and both tab summaries at
     * 0 until each search reports its count.
     */
    private val stateHolder = LiveDataStateDelegate(
        DorvoNexOrdersReturnsState(
            isLoading = true,
            tabItems = listOf(
                OrdersSummary(
                    StringResource(R.string.card_machines_orders_returns_orders_tab_item),
                    0
                ),
                ReturnsSummary(
                    StringResource(R.string.card_machines_orders_returns_returns_tab_item),
                    0
                )
            ),
            orders = emptyList(),
            ordersFilterCount = null,
            returns = emptyList(),
            returnsFilterCount = null,
            error = null
        )
    )
    val stateLiveData: U_2<DorvoNexOrdersReturnsState> =
        stateHolder.liveData as U_2<DorvoNexOrdersReturnsState>
    val eventChannel = SingleUpdateLiveData<ScreenEvent>()

    /**
     * Reads and writes delegate to stateHolder, the same holder behind stateLiveData.
     * SearchResultHandler and handleError both replace the whole state with copies.
     */
    var state: DorvoNexOrdersReturnsState by stateHolder

    /**
     * This block runs after the property initializers above, so stateHolder already holds the
     * starting state when either fetch writes to it. The two fetches run as separate coroutines,
     * and whichever result arrives first clears isLoading.
     */
    init {
        fetchOrders()
        fetchReturns()
    }

    private fun fetchOrders() {
        viewModelScope.launch {
            // The count is fetched once before collecting, so every handler for this flow gets the
            // same count as the orders tab figure.
            val activeOrdersCount = orderFilterInteractor()
            // Each emission gets its own handler with resultType 0 (orders). A failed emission
            // goes to handleError and leaves earlier rows in place.
            ordersSearchInteractor().collect { orderSearchEntity ->
                SearchResultHandler(this@DorvoNexOrdersReturnsViewModel, activeOrdersCount, 0)
                    .let { handler -> orderSearchEntity.fold({ handler(it) }, ::handleError) }
            }
        }
    }

    /**
     * This has the same shape as fetchOrders. The count comes from returnSearchInteractor and the
     * flow from returnFilterInteractor, and results are handled with resultType 1 (returns).
     */
    private fun fetchReturns() {
        viewModelScope.launch {
            val activeReturnsCount = returnSearchInteractor()
            returnFilterInteractor().collect { returnSearchEntity ->
                SearchResultHandler(this@DorvoNexOrdersReturnsViewModel, activeReturnsCount, 1)
                    .let { handler -> returnSearchEntity.fold({ handler(it) }, ::handleError) }
            }
        }
    }

    /** A failed search: loading ends and the error is shown once (the screen's snackbar). */
    private fun handleError(error: Throwable) {
        state = state.copy(isLoading = false, error = OnceValue(error))
    }

    /**
     * The help button: sends the card machine delivery help page (its url and the help menu's
     * title) to the screen as a [GoToWeb] event.
     */
    fun onHelpClicked() {
        viewModelScope.launch {
            val title = resources.getString(R.string.card_machines_order_details_help_menu)
            val url = eventLogger.B(Link.HelpDorvoNexDelivery)
            eventChannel.value = GoToWeb(url, title)
        }
    }

    /**
     * Clears the values stored under the order and return filter keys, so they do not outlive this
     * view model.
     */
    override fun onCleared() {
        super.onCleared()
        (orderFilterCache.c as FilterValuesRepositoryImpl).clearFilterValues("terminal_order")
        (returnFilterCache.c as FilterValuesRepositoryImpl).clearFilterValues("terminal_return_filter")
    }

    /** Named by the view-model providers (the view model has no static members). */
    companion object
}
