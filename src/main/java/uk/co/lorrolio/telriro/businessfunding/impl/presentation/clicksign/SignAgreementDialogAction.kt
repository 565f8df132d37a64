/*
 * Turns the cancel-flow clicks of the sign-agreement screen into one function object. Each click
 * sets the shared dialog visibility flag and sends a tracking event built from the view model's
 * tracking category. The confirming click also passes the lead id to the view model's suspending
 * cancel handler, which runs in the view model's scope.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.clicksign

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.analytics.events.BusinessFundingClickedCancel
import app.analytics.events.BusinessFundingClickedCancelConfirm
import app.analytics.events.BusinessFundingClickedCancelDismiss
import kotlinx.coroutines.launch

// kind 0 confirms the cancellation, kind 1 dismisses the cancel dialog, any other kind shows it
class SignAgreementDialogAction(
    private val viewModel: SignAgreementViewModel,
    private val cancelDialogVisible: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                cancelDialogVisible.value = false
                // The lead id is read before the coroutine starts, so the handler gets the id that
                // was in state at the moment of the click, not a later one.
                val leadId = viewModel.stateFlow.value.entity.leadId
                viewModel.tracker.track(BusinessFundingClickedCancelConfirm(viewModel.trackingCategory))
                viewModel.startSigning()
                viewModel.viewModelScope.launch {
                    viewModel.onCancelConfirm(leadId)
                }
            }

            1 -> {
                cancelDialogVisible.value = false
                viewModel.tracker.track(BusinessFundingClickedCancelDismiss(viewModel.trackingCategory))
            }

            else -> {
                cancelDialogVisible.value = true
                viewModel.tracker.track(BusinessFundingClickedCancel(viewModel.trackingCategory))
            }
        }
    }
}
