/*
 * Turns a quick filter config into lists of quick options and row filters, and reloads them when
 * the config or the selected account changes. The screen writes ixraToState, and filterState
 * follows the interactor's flow for the newest config. Option taps either raise a one-time modal
 * event or apply the option, and are tracked either way.
 */
package uk.co.lorrolio.telriro.filter.ui.quickfilter

import androidx.lifecycle.viewModelScope
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.internal.measurement.E1_2
import sources.SourceUseCase as DependencyHolder
import app.presets.OnceValue
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ixrato.IxraToOption
import app.analytics2.QuickOptionSelectedEvent
import uk.co.lorrolio.telriro.filter.shared.ixrato.IxraToOption.SwitchType
import uk.co.lorrolio.telriro.core.extensions.mutableStateIn
import uk.co.lorrolio.telriro.data.repository.selectaccount.SelectAccountStateHolder
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.QuickFilterInteractor
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.ApplyFieldSelectedValueInteractorImpl
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel

class QuickFilterViewModel(
    val filterInteractor: QuickFilterInteractor,
    val rowFilterInteractor: ApplyFieldSelectedValueInteractorImpl,
    stateHolder: DependencyHolder,
    val tracker: AnalyticsTracker,
    val eventLogger: E1_2
) : BaseViewModel() {
    /**
     * Null until the screen sets it; while null, filterState is an empty QuickFilterState.
     */
    val ixraToState = MutableStateFlow<QuickFilterConfig?>(null)
    val rowFilterState = MutableStateFlow(QuickFilterLoadingState(false, false))
    val rowFilterStateFlow = rowFilterState.asStateFlow()

    var pendingOptionId: String? = null

    // Holds a one-time request to open the date range picker
    val modalEvent = MutableStateFlow<OnceValue<Unit>?>(null)
    val modalEvents: Flow<OnceValue<Unit>?> = modalEvent

    /**
     * stateHolder.instance must be a SelectAccountStateHolder, or the cast throws. Because of
     * onStart(null), combine emits without waiting for an account selection. The selection value
     * is dropped and only triggers a reload. flatMapLatest cancels the previous interactor flow on
     * each change.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val filterState =
        combine(
            ixraToState,
            (stateHolder.instance as SelectAccountStateHolder).selectionFlow.onStart { emit(null) }
        ) { config, _ ->
            config
        }.flatMapLatest { config ->
            if (config == null) {
                flowOf(QuickFilterState())
            } else {
                filterInteractor(config).map {
                    // Null entries are removed from both lists.
                    QuickFilterState(it.quickSelectors.filterNotNull(), it.rowFilterFields.filterNotNull())
                }
            }
        }.mutableStateIn(
            viewModelScope,
            QuickFilterState()
        )

    fun setOptionSelected(option: IxraToOption) {
        // With no config or no toggle state nothing happens, not even tracking.
        ixraToState.value?.toggleState?.let { toggle ->
            if (option.switchType == SwitchType.MODAL) {
                // A new OnceValue per tap; the screen takes and clears its content, so the picker
                // opens once.
                modalEvent.value = OnceValue(Unit)
            } else {
                // Runs asynchronously, so tracking does not wait for the option to be applied.
                viewModelScope.launch {
                    rowFilterInteractor(toggle, option)
                }
            }
            tracker.track(
                QuickOptionSelectedEvent(
                    toggle,
                    option
                )
            )
        }
    }
}
