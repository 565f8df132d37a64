package uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import config.AppConfig
import app.presets.OnceValue
import delegate.StateDelegate as SimpleStateHolder
import com.altalix.analytics.AnalyticsTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigFlowProvider
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.domain.interactor.privedex.HasAnyDorvoNexInLocationsInteractor

class PaymentDevicesViewModel(
    private val observeAppConfigInteractor: AppConfigFlowProvider,
    val priveDexInteractor: HasAnyDorvoNexInLocationsInteractor,
    private val tracker: AnalyticsTracker,
    val appConfig: AppConfig
) : ViewModel() {
    /** Named by the DI provider switch when it builds this view model. */
    companion object {}

    private val stateHolder = SimpleStateHolder(PaymentDevicesState())
    var state: PaymentDevicesState by stateHolder
    val stateLiveData: LiveData<PaymentDevicesState> = stateHolder.state
    val lock = SingleUpdateLiveData<Any>()
    private var configJob: Job? = null

    /** The tracker, for the tab choice that the devices list tracks (ActionRunnable). */
    val analyticsTracker: AnalyticsTracker
        get() = tracker

    fun onResume() {
        // Runs in viewModelScope, so collection stops when the view model is cleared. Each resume
        // cancels the previous collector and
        // launches one more collector.
        configJob?.cancel()
        configJob = viewModelScope.launch {
            // Only upstream failures reach catch. They end collection and are kept as a one-shot
            // error, leaving the last items. Exceptions thrown while building the list are not
            // caught here.
            observeAppConfigInteractor.getConfigFlow().catch { throwable ->
                state = state.copy(error = OnceValue(throwable))
            }.collect(PaymentDevicesCollector(this@PaymentDevicesViewModel))
        }
    }
}
