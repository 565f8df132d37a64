package uk.co.lorrolio.telriro.tools.impl.presentation.tools

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.contentcard.ContentCardFactory
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.internal.mlkit_vision_barcode.C6_2
import config.AppConfig
import dispatchers.DispatcherProvider
import app.featureflags.FeatureFlags as FeatureFlagManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigFlowProvider
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceTrace
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor

internal class ToolsViewModel(
    internal val observeAppConfigInteractor: AppConfigFlowProvider,
    private val dispatcherProvider: DispatcherProvider,
    internal val resources: Resources,
    private val tracker: AnalyticsTracker,
    internal val featureDependency: ContentCardFactory,
    internal val locationsInteractor: GetSelectableLocationsInteractor,
    internal val appConfig: AppConfig,
    internal val featureFlagManager: FeatureFlagManager,
    internal val performanceTracker: E1_2,
) : ViewModel() {

    private val featureFlags: FeatureFlagManager = FeatureFlagManager

    /**
     * Starts from an empty ToolsState, so the screen shows no sections and no loading indicator
     * until a new state is set.
     */
    private val _state: MutableStateFlow<ToolsState> = MutableStateFlow(ToolsState())
    /**
     * Exposed read-only, so only this class can change the state the screen observes.
     */
    val state: StateFlow<ToolsState> = _state.asStateFlow()

    private val events = SingleUpdateLiveData<Any>()

    /** The state under the name the presenting and click handlers write it by. */
    internal val mutableState: MutableStateFlow<ToolsState> get() = _state

    /** One-shot navigation events; the fragment navigates to each DeepLinkAction. */
    internal val eventBus: SingleUpdateLiveData<Any> get() = events

    internal val defaultFlags: FeatureFlagManager get() = featureFlags

    internal val analyticsTracker: AnalyticsTracker get() = tracker

    private var presenting: Job? = null

    fun setState(state: ToolsState) {
        _state.value = state
    }

    /** Builds the sections from the app config and the tools content card, again on each change. */
    fun startPresenting() {
        // A view created again (back stack, rotation) replaces the running collector, so the
        // sections are built again with the flags as they now stand and collectors don't pile up.
        presenting?.cancel()
        presenting = viewModelScope.launch {
            with(StartPresentingBlock(this@ToolsViewModel)) { run() }
        }
    }

    fun onItemClicked(item: ToolsItem) {
        viewModelScope.launch { OnItemClickedBlock(this@ToolsViewModel, item).run() }
    }

    init {
        // Runs once per view model instance, at construction, with the injected performanceTracker
        // and PerformanceTrace.Tools.
        C6_2.a(performanceTracker, PerformanceTrace.Tools)
    }
}
