package mapping

import app.payment.model.BankAccountEntity
import uk.co.lorrolio.telriro.spending.impl.presentation.addmoney.AddMoneyViewModel

/**
 * Maps the add money screen's input to its result, as SwitchLambda kind 0 reads it (no code in this
 * tree builds that kind): the bank account the screen shows, null while none is loaded.
 */
object ResultMapper {
    @Suppress("UNUSED_PARAMETER")
    fun map(viewModel: AddMoneyViewModel, input: BankAccountEntity?): BankAccountEntity? = input
}

/** The add money screen's input: the bank account of its current state (null before the first). */
val AddMoneyViewModel.input: BankAccountEntity?
    get() = state.value?.bankAccount
