/*
 * Maps an account verification result to a navigation event and publishes it.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import openbanking.entity.OpenBankingAccountVerificationEntity
import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.OpenBankingAccountVerificationStatus
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.ErrorState
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.GoToOpenBankingVerificationSuccess

internal fun BusinessFundingOpenBankingViewModel.onRequestAccountVerification(
    entity: OpenBankingAccountVerificationEntity
) {
    // Only TRANSACTIONSRETRIEVED leads to the success screen, and every other status navigates to
    // ErrorState.
    val navAction = when (entity.accountVerificationStatus) {
        OpenBankingAccountVerificationStatus.TRANSACTIONSRETRIEVED -> {
            // A missing selected account still gives the success event, with empty strings for the
            // name and the number.
            val account = entity.selectedAccount
            GoToOpenBankingVerificationSuccess(
                accountName = account?.accountName ?: "",
                accountNumber = account?.accountNumber ?: ""
            )
        }

        else -> ErrorState
    }
    // One event is published per call.
    _navigationState.value = navAction
}
