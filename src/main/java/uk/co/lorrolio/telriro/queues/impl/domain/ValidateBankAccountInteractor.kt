package uk.co.lorrolio.telriro.queues.impl.domain

import app.constants.ConstantsHolder
import uk.co.lorrolio.telriro.coreentity.extensions.mapSuccessResult
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader
import uk.co.lorrolio.telriro.queues.impl.data.ValidateBankAccountRepo
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit.DirectDebitAnswer

class ValidateBankAccountInteractor(
    internal val directDebitRepository: ValidateBankAccountRepo,
    private val accountInteractor: CustomerLoader,
) {
    suspend operator fun invoke(answer: DirectDebitAnswer): ConstantsHolder<DirectDebitValidation> {

        // The customer load gates validation: its value is not passed on, and validation runs only
        // when it succeeds.
        return accountInteractor.loadCustomers().mapSuccessResult {
            directDebitRepository.validateDirectDebit(answer)
        }
    }
}
