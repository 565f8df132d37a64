package uk.co.lorrolio.telriro.spending.impl.presentation.addmoney

import kotlinx.coroutines.CoroutineScope

internal class AddMoneyViewModelBankAccountInformation(
    private val viewModel: AddMoneyViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends for as long as the flow keeps emitting; cancel the calling coroutine to stop
        // forwarding states.
        viewModel.bankAccountInteractor.source.flow.collect { viewModel.onBankAccountState(it) }
    }
}
