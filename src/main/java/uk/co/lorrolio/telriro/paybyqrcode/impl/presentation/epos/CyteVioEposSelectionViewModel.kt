/*
 * Loads the supported EPOS list and keeps the screen state in one MutableStateFlow that each
 * handler updates. Loading starts at construction, and its result replaces the whole state, which
 * resets the filter and the selection. Filtering and selection copy the current state, and the
 * manual link posts a one-shot navigation event.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos

import app.analytics.cyteVio.CyteVioSelectEposEvent
import androidx.lifecycle.viewModelScope
import com.altalix.analytics.ScreenEvent2
import app.cache.SearchItem as EposEntity
import app.cache.EposSearchItem
import app.presets.OnceValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation.NavigationEvent
import uk.co.lorrolio.telriro.coreentity.extensions.onError
import uk.co.lorrolio.telriro.coreentity.extensions.onSuccess
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel
import uk.co.lorrolio.telriro.paybyqrcode.impl.domain.interactor.GetSupportedEposInteractor
import uk.co.lorrolio.telriro.paybyqrcode.impl.domain.interactor.SetEposInteractor

internal class CyteVioEposSelectionViewModel(
    private val loadEposListInteractor: GetSupportedEposInteractor,
    internal val selectEposInteractor: SetEposInteractor,
) : BaseViewModel() {

    enum class DataStatus {
        LOADING, LOADED, ERROR
    }

    val uiStateFlow = MutableStateFlow(CyteVioEposSelectionUiState())
    val uiState = uiStateFlow.asStateFlow()

    private val analyticsScreen: ScreenEvent2 = CyteVioSelectEposEvent.INSTANCE

    override val screenEvent: ScreenEvent2 get() = analyticsScreen

    init {
        viewModelScope.launch {
            loadSupportedEposList()
        }
    }

    /**
     * On success the state moves to LOADED with the fetched list. On any error it moves to ERROR
     * with an empty list, which the screen shows as the failure content.
     */
    internal suspend fun loadSupportedEposList() {
        loadEposListInteractor()
            .onSuccess { eposList ->
                uiStateFlow.value = CyteVioEposSelectionUiState(
                    dataStatus = DataStatus.LOADED,
                    eposList = eposList,
                )
            }
            .onError {
                uiStateFlow.value = CyteVioEposSelectionUiState(
                    dataStatus = DataStatus.ERROR,
                )
            }
    }

    /**
     * Matching ignores case: a filter of TILL keeps an entry whose searchName is Main Till. Each
     * call filters the full eposList, so deleting characters widens the result again.
     */
    fun onFilter(text: String) { uiStateFlow.value = uiStateFlow.value.let { it.copy(filterText = text, filteredEposList = it.eposList.filter { epos -> (epos as EposSearchItem).searchName.contains(text, true) }) } }

    /**
     * Replaces the selection without toggling, so tapping the already selected row leaves it
     * selected.
     */
    fun onEposClick(epos: EposEntity) {
        uiStateFlow.value = uiStateFlow.value.copy(
            selected = epos,
        )
    }

    fun onManualEposClick() = onEposSelected(navigation.ManualEposDestination)

    /**
     * Does nothing when no EPOS is selected; otherwise the selected value is passed to
     * runOnNextClicked in viewModelScope.
     */
    fun onContinueClick() { uiStateFlow.value.selected?.let { viewModelScope.launch { runOnNextClicked(it) } } }

    fun onEposSelected(event: NavigationEvent) {
        uiStateFlow.value = uiStateFlow.value.copy(
            navEvent = OnceValue(event),
        )
    }
}
