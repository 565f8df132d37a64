/*
 * Fetches the funding document for a lead and, on success, posts OpenContract with the returned
 * data so the UI can open it; any failure is passed to onError.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.clicksign

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.constants.ErrorResult
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.OpenContract
import uk.co.lorrolio.telriro.coreentity.extensions.onError

/**
 * The default reads the lead of the currently loaded entity at call time, so it reflects whatever
 * state holds then.
 */
internal fun SignAgreementViewModel.onContractLinkClick(
    leadId: String = stateFlow.value.entity.leadId,
) {
    startSigning()
    viewModelScope.launch {
        var result = signAgreement.repository.getFundingDocument(leadId)
        // A failure while handling the success is reported as an error result
        try {
            when (result) {
                is SuccessResult<*> -> {
                    onSuccess()
                    // The cast throws if data is not a String, and the catch below then turns that
                    // into an ErrorResult.
                    singleEvent.value = OpenContract(result.data as String)
                }
                is ErrorResult -> Unit
            }
        } catch (e: Throwable) {
            result = ErrorResult(e, true)
        }
        result
            .onError {
                onError(it)
            }
    }
}
