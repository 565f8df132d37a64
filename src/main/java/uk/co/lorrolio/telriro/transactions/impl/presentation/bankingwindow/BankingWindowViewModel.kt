/*
 * Holds the banking-window sheet's state. Windows streamed from BankingWindowStorage become a
 * UiState in a mutable state flow, which taps edit and the apply action marks for hiding. Creating
 * an instance logs a screen event.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.bankingwindow

import androidx.lifecycle.viewModelScope
import app.payment.BankingWindowEntity as BankingWindow
import app.presets.OnceValue
import com.altalix.analytics.AnalyticsTracker
import com.altalix.analytics.ScreenEvent2
import container.SearchContainer
import download.DelegatingWrapper
import uk.co.lorrolio.telriro.transactions.impl.data.repository.BankingWindowStorage
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import tracking.modalScreenParams
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel
import uk.co.lorrolio.telriro.core.extensions.mutableStateIn

internal class BankingWindowViewModel(
    private val searchContainer: SearchContainer,
    val tracker: AnalyticsTracker,
) : BaseViewModel() {

    /**
     * The generated factory's form (BankingViewModelFactory): the banking window storage comes as the
     * delegate of a repository wrapper.
     */
    constructor(repositoryInteractor: DelegatingWrapper, tracker: AnalyticsTracker) :
        this(SearchContainer(repositoryInteractor.delegate as BankingWindowStorage), tracker)

    val stateFlow = searchContainer.bankingWindowStorage
        .observe()
        .map { UiState(bankingWindows = it) }
        .mutableStateIn(viewModelScope, UiState())

    init {
        tracker.track(
            ScreenEvent2(
                "settings",
                TrackingCategory.TRANSACTIONS.trackedValue,
                modalScreenParams(true)
            )
        )
    }

    val uiState = stateFlow.asStateFlow()

    /**
     * The container under the name the apply action reads it by.
     */
    val wrapper: SearchContainer
        get() = searchContainer

    /**
     * Flips isSelected on each entry equal to the argument and leaves the rest, so [A off, B on]
     * with A tapped gives [A on, B on]; with no match the list is unchanged.
     */
    fun onBankingWindowSelected(bankingWindow: BankingWindow) {
        stateFlow.update { state ->
            state.copy(
                bankingWindows = state.bankingWindows.map {
                    if (it == bankingWindow) it.copy(isSelected = !it.isSelected) else it
                }
            )
        }
    }

    fun onConfirm() {
        // Wraps Unit in a new OnceValue, which the sheet reads to start its hide animation.
        stateFlow.update { it.copy(hideSheet = OnceValue(Unit)) }
    }
}
