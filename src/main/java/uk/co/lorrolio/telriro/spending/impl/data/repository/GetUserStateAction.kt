/*
 * Loads the user's spending state and writes it into the shared cache: the mapped activation
 * status, the selected card, the bank-account toggle and the merchant bank account. The activation
 * status is what the action returns. Any failure clears the account and error state and deletes
 * the stored card token before returning ErrorResult(e, true).
 */
package uk.co.lorrolio.telriro.spending.impl.data.repository

import app.card.activation.ActivationStatuses
import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.constants.SuccessResult
import app.payment.model.MerchantBankAccountEntity

internal class GetUserStateAction(
    private val repository: SpendingRepositoryImpl
) {
    suspend operator fun invoke(): ConstantsHolder<ActivationStatuses> {
        return try {
            val userProfileResponse = repository.spendingApi.getSpendingState()
            val activationStatus = repository.statementInteractor.map(userProfileResponse)
            repository.cacheRepository.account = activationStatus
            repository.cacheSelectedCard(activationStatus)
            // When the response has no bank account, accountState is left as it was rather than
            // cleared.
            if (userProfileResponse.bankAccount != null) {
                val accountToggle = repository.toggleInteractor.map(userProfileResponse)
                repository.cacheRepository.accountState.value = accountToggle
            }
            if (userProfileResponse.merchantBankAccount != null) {
                // Null fields of the merchant account become empty strings. With no merchant
                // account in the response, the cached one is kept.
                repository.cacheRepository.merchantBankAccount =
                    MerchantBankAccountEntity(
                        accountNumber = userProfileResponse.merchantBankAccount?.accountNumber
                                        ?: "",
                        sortCode = userProfileResponse.merchantBankAccount?.sortCode ?: "",
                        name = userProfileResponse.merchantBankAccount?.name ?: "",
                        iban = userProfileResponse.merchantBankAccount?.iban ?: "",
                    )
            }
            SuccessResult(activationStatus)
        } catch (e: Exception) {
            repository.cacheRepository.accountState.value = null
            repository.cacheRepository.errorState.value = null
            repository.removeCurrentCardTokenPref()

            ErrorResult(e, true)
        }
    }
}
