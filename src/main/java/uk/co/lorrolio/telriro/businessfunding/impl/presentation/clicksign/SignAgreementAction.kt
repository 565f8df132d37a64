/*
 * Handles the sign-contract tap: it tracks the click, calls startSigning, asks declineAgreement's
 * repository to sign the contract, and on success posts OtpSentState so the UI moves to the OTP
 * step.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.clicksign

import app.analytics.events.BusinessFundingClickedSignContract as FundingSignContractClicked
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.constants.ErrorResult
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.OtpRoute as OtpSentState
import uk.co.lorrolio.telriro.coreentity.extensions.onError

internal fun SignAgreementViewModel.onSignAgreementClick(
    leadId: String = stateFlow.value.entity.leadId,
) {
    // Tracking runs before the request, so the click is recorded even when signing fails.
    tracker.track(FundingSignContractClicked(trackingCategory))
    startSigning()
    viewModelScope.launch {
        var result = declineAgreement.repository.signContract(leadId)
        // A failure while handling the success is reported as an error result
        try {
            when (result) {
                is SuccessResult<*> -> {
                    onSuccess()
                    singleEvent.value = OtpSentState
                }
                is ErrorResult -> Unit
            }
        } catch (e: Throwable) {
            // A throw from onSuccess or the event post becomes an error result, so it still
            // reaches onError below.
            result = ErrorResult(e, true)
        }
        result
            .onError {
                onError(it)
            }
    }
}
