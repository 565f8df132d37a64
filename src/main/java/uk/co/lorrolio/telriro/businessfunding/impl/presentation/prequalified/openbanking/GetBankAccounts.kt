/*
 * Fetches the open banking accounts and routes the outcome to a success or an error handler.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import uk.co.lorrolio.telriro.coreentity.extensions.fold

internal suspend fun BusinessFundingOpenBankingViewModel.getBankAccounts() {
    val result = accountsInteractor.repository.getBankAccounts()
    // An error navigates to ErrorState.
    result.fold(
        onSuccess = { response -> onGetBankAccountsSuccess(response) },
        onError = { clientError -> onOpenBankingVerificationError(clientError) }
    )
}
