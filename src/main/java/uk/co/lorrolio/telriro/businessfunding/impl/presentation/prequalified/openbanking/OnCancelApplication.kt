/*
 * Clears the stored short code with a null argument. On success it emits a back navigation event,
 * and otherwise it passes the error to the general error handler.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BackNavigationEvent
import app.constants.ErrorResult
import app.constants.SuccessResult

internal suspend fun BusinessFundingOpenBankingViewModel.onCancelApplication() {
    val result = bankSelectInteractor.repository.clearShortCode(null)
    when (result) {
        is SuccessResult -> _navigationState.value = BackNavigationEvent
        is ErrorResult -> onError(result.error)
    }
}
