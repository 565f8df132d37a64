/*
 * Requests verification of the chosen account and passes the outcome to the verification result
 * handler or to the error state.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import openbanking.entity.OpenBankingAccountEntity
import uk.co.lorrolio.telriro.coreentity.extensions.fold

internal suspend fun BusinessFundingOpenBankingViewModel.onBankAccountSelectedContinue(
    bankAccountEntity: OpenBankingAccountEntity
) {
    // Only the account id from the entity is sent.
    phoneNumberInteractor.repository.requestAccountVerification(bankAccountEntity.accountId)
        .fold(
            onSuccess = { response -> onRequestAccountVerification(response) },
            onError = { clientError -> onOpenBankingVerificationError(clientError) }
        )
}
