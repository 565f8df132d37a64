/*
 * Cancels the lead's application in viewModelScope; on success it runs onSuccess and posts
 * BackNavigationEvent so the screen closes, while a repository error or a throw during that
 * success handling goes to onError.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.clicksign

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.constants.ErrorResult
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BackNavigationEvent
import uk.co.lorrolio.telriro.coreentity.extensions.onError

internal fun SignAgreementViewModel.onCancelConfirm(
    leadId: String,
) {
    viewModelScope.launch {
        var result = cancelSigning.repository.cancelApplication(leadId)
        // A failure while handling the success is reported as an error result
        try {
            when (result) {
                is SuccessResult<*> -> {
                    onSuccess()
                    singleEvent.value = BackNavigationEvent
                }
                is ErrorResult -> Unit
            }
        } catch (e: Throwable) {
            result = ErrorResult(e, true)
        }
        // Reached for both the repository's own error and the one built in the catch above; a
        // SuccessResult passes through without calling onError.
        result
            .onError {
                onError(it)
            }
    }
}
