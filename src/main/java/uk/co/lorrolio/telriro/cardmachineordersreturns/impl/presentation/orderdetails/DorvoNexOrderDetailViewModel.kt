/*
 * Loads one order and turns it into state for the order detail screen. The order id comes from the
 * saved state handle. At construction a coroutine collects the interactor's flow for that id,
 * converts each emission to a DataResource and then to UI models, and writes the result into the
 * state holder behind both state and stateFlow. Clicks go to small handler classes that read state
 * and orderId, send analytics and post a ScreenEvent to events.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails

import android.content.res.Resources

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.internal.measurement.E1_2
import com.google.common.reflect.x_2

import app.analytics.events.DorvoNexOrderTrackPackage
import app.analytics.events.DorvoNexOrdersError

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.GetIxtaVelInteractor
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.ScreenEvent
import delegate.StateDelegate as TaggedWrapper
import app.presets.OnceValue as Once
import presentation.labels.UpdateItem

internal class DorvoNexOrderDetailViewModel(
    internal val orderInteractor: GetIxtaVelInteractor,
    private val resultBus: x_2,
    internal val resources: Resources,
    internal val analyticsTracker: AnalyticsTracker,
    internal val analyticsLogger: E1_2,
    handle: SavedStateHandle,
) : ViewModel() {

    /**
     * Required navigation argument: construction fails if the handle holds no orderId entry.
     */
    internal val orderId: String = requireNotNull(handle["orderId"])

    /**
     * Starts with isLoading true, so the screen shows loading until the first Success or Error
     * arrives.
     */
    private val stateHolder =
        TaggedWrapper(DorvoNexOrderDetailState(true, "", null, null, emptyList(), null))

    // Observable side of the state holder, exposed to the screen
    val stateFlow = stateHolder.liveData
    /**
     * Reads and writes go through stateHolder, so each assignment here also updates stateFlow, and
     * only this class can assign it.
     */
    internal var state: DorvoNexOrderDetailState by stateHolder
        private set
    val events = SingleUpdateLiveData<ScreenEvent>()

    init {
        // Runs in viewModelScope, so collection stops when the view model is cleared;
        // collectLatest cancels handling of an older emission when a newer one arrives.
        viewModelScope.launch {
            orderInteractor.invoke(orderId).map { it.toDataResource() }.collectLatest {
                when (it) {
                    // Loading is passed on as well, but onOrderReceived ignores it, so the current
                    // state stays unchanged.
                    DataResource.Loading, is DataResource.Success -> handleOrderListResponse(it)
                    is DataResource.Error -> handleError(it.error)
                }
            }
        }
    }

    /**
     * Builds the analytics payload from the current state. Before the first Success the name is
     * the empty title, and while orderState is null the status is the empty string.
     */
    fun createTrackingEvent(trackingAction: String): DorvoNexOrderTrackPackage {
        return DorvoNexOrderTrackPackage(
            orderTrackPackageAction = trackingAction,
            orderName = state.toolBarTitle,
            orderStatus = state.orderState?.statusString ?: "",
            orderNumber = orderId

        )
    }
    private fun handleOrderListResponse(dataResource: DataResource<Order>) {
        onOrderReceived(dataResource.toUiOrderDetail())
    }

    internal fun handleError(error: Throwable) {
        // A cancelled collection is not reported to analytics, but it still ends loading and is
        // stored as the error.
        if (error !is CancellationException) analyticsTracker.track(DorvoNexOrdersError(error.message ?: ""))
        state = state.copy(isLoading = false, error = Once(error))
    }

    /**
     * Conversion to UI models needs resources for its strings; if the result is an Error,
     * onOrderReceived routes it to handleError.
     */
    private fun DataResource<Order>.toUiOrderDetail(): DataResource<UiOrderDetail> {
        return flatMap { it.toUiOrderDetail(resources) }
    }

    /**
     * Success fills title, status, banner and items and clears isLoading, while error keeps its
     * earlier value.
     */
    private fun onOrderReceived(dataResource: DataResource<UiOrderDetail>) {
        return when (dataResource) {
            DataResource.Loading -> Unit
            is DataResource.Error -> handleError(dataResource.error)
            is DataResource.Success -> state =
                state.copy(
                    isLoading = false,
                    toolBarTitle = dataResource.resource.screenTitle,
                    orderState = dataResource.resource.orderState,
                    bannerItemEntity = dataResource.resource.deliveryInfoBannerEntity,
                    orderDetails = dataResource.resource.orderDetails
                )
        }
    }

    /** Back: posted to events as NavigateBack (OnBackClickedReference). */
    fun onBackClicked() = OnBackClickedReference(this).invoke()

    /** Help: tracked, then the help page is posted to events (OnHelpClickedReference). */
    fun onHelpClicked() = OnHelpClickedReference(this).invoke()

    /** A button of the delivery banner: its page is tracked and posted (OrderDetailsActionHandler). */
    fun onBannerButtonItemClicked(item: UpdateItem) = OrderDetailsActionHandler(this).invoke(item)

    /** Track package: the tracking page at [url] is tracked and posted (TrackPackageActionHandler). */
    fun onTrackPackageButtonClicked(url: String) = TrackPackageActionHandler(this).invoke(url)

    /** Copy of the tracking number, posted for the screen to copy (CopyTrackingNumberActionHandler). */
    fun onTrackPackageCopyClicked(trackingNumber: String) = CopyTrackingNumberActionHandler(this).invoke(trackingNumber)

    /** Named by the view-model providers (the view model has no static members). */
    companion object
}
