/*
 * Applies the selected banking window. It reports the choice to analytics, then stores it through
 * the repository, and only on success sets a one-time hide request in the state.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.bankingwindow

import app.constants.ErrorResult
import app.presets.OnceValue
import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

internal class OnApplyClickedCoroutine(private val viewModel: BankingWindowViewModel) {
    public suspend operator fun invoke() {
        // With no window selected, nothing is tracked or stored.
        val selectedOption = viewModel.uiState.value.bankingWindows.find { it.isSelected } ?: return
        val selectedOptionLabel = bankingWindowLabel(window = selectedOption)
        viewModel.tracker.track(
            AnalyticsEvent2(
                eventName = EventName.ClickedElement,
                category = TrackingCategory.TRANSACTIONS.trackedValue,
                action = "appliedBankingWindowFilter",
                properties = mapOf("value" to selectedOptionLabel)
            )
        )
        // Tracking happens before storing, so the event is sent even when storing fails.
        with(receiver = viewModel.wrapper) { repository.setSelectedBankingWindow(selectedOption.id) }
            // A window that could not be stored keeps the sheet open, to be applied again.
            .let { if (it is ErrorResult) return }
        // The new state is copied from the current one, so only the hide request changes.
        viewModel.stateFlow.value = viewModel.uiState.value.copy(hideSheet = OnceValue(Unit))
    }
}
