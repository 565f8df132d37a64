package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.dorvonex

import app.analytics.events.ReplacementDorvoNexNextClicked

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.AccountUiState
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel

internal class DorvoNexNextAction(
    private val receiver: ReplacementViewModel,
) : () -> Unit {

    override fun invoke() {
        with(receiver) {
            // With no machine selected, tracking is skipped, but the move to the account step
            // still happens.
            state.selectedDorvoNex?.let {
                tracker.trackEvent(event = ReplacementDorvoNexNextClicked(dorvoNexId = it.terminalId))
            }

            eventLiveData.value = AccountUiState
        }
    }
}
