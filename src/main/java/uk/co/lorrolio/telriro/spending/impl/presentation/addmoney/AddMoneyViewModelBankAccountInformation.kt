package uk.co.lorrolio.telriro.spending.impl.presentation.addmoney

import app.payment.model.BankAccountEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class AddMoneyViewModelBankAccountInformation(
    private val viewModel: AddMoneyViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends for as long as the flow keeps emitting; cancel the calling coroutine to stop
        // forwarding states.
        viewModel.bankAccountInteractor.repository.accountState.collect { viewModel.onBankAccountState(it as BankAccountEntity?) }
    }

    /** Runs the collection above in [scope]; the view model starts it once, in its constructor. */
    fun launchIn(scope: CoroutineScope): Job = scope.launch { invoke(this) }
}
