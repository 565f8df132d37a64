/*
 * Logs a failed account request and switches navigation to the error state.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import logging2.Logger2
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.ErrorState

internal fun BusinessFundingOpenBankingViewModel.onOpenBankingVerificationError(clientError: Throwable) {
        Logger2.d(clientError)
        // The view state is left as it was.
        _navigationState.value = ErrorState
    }
