/*
 * Loads the list of banks and routes the outcome to the bank-list handler or to the general error
 * handler.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import uk.co.lorrolio.telriro.coreentity.extensions.fold

internal suspend fun BusinessFundingOpenBankingViewModel.getOpenBankingBanks() {
    val result = statementsInteractor.repository.getBanks()
    result.fold(
        onSuccess = { response -> onGetOpenBankingBanksSuccess(response) },
        onError = { clientError -> onError(clientError) }
    )
}
