/*
 * Checks a direct debit answer against the loaded customers. The single invoke step feeds the
 * customer loader's result into validateBankAccountInteractorInvoke2 together with the answer, and
 * returns that call's ConstantsHolder.
 */
package uk.co.lorrolio.telriro.queues.impl.domain

import app.constants.ConstantsHolder
import app.status.ValidateBankAccountEntity as DirectDebitValidation
import uk.co.lorrolio.telriro.coreentity.extensions.mapSuccessResult
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader
import uk.co.lorrolio.telriro.queues.impl.data.ValidateBankAccountRepo
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit.DirectDebitAnswer

class ValidateBankAccountInteractor(
    internal val directDebitRepository: ValidateBankAccountRepo,
    private val accountInteractor: CustomerLoader,
) {
    suspend operator fun invoke(answer: DirectDebitAnswer): ConstantsHolder<DirectDebitValidation> {

        // The customer load gates validation: it runs only when the load succeeds, for that
        // customer's id and market.
        return accountInteractor.loadCustomers().mapSuccessResult {
            // The helper receives the interactor itself as well, so it can reach
            // directDebitRepository, which nothing in this class reads directly.
            validateBankAccountInteractorInvoke2(this, answer, it)
        }
    }
}
