/*
 * Asks the direct-debit repository to validate the bank details a customer entered.
 */
package uk.co.lorrolio.telriro.queues.impl.domain

import app.constants.ConstantsHolder
import app.status.ValidateBankAccountEntity
import uk.co.lorrolio.telriro.queues.impl.data.validateBankAccount
import app.dorvonex.data.CustomerEntity
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit.DirectDebitAnswer

/**
 * Null account holder name, account number or sort code is sent as an empty string; the customer
 * id and marketId come from the customer rather than from the answer.
 */
internal suspend fun validateBankAccountInteractorInvoke2(
    interactor: ValidateBankAccountInteractor,
    directDebit: DirectDebitAnswer,
    customer: CustomerEntity,
): ConstantsHolder<ValidateBankAccountEntity> = interactor.directDebitRepository.validateBankAccount(
    customerId = customer.id,
    accountHolderName = directDebit.accountHolderName.orEmpty(),
    accountNumber = directDebit.accountNumber.orEmpty(),
    sortCode = directDebit.sortCode.orEmpty(),
    marketItemId = customer.marketId
)
