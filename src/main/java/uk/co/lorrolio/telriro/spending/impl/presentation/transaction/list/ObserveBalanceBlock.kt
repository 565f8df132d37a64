package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Listens to balance updates and applies the latest one to the state.
 */
 internal class ObserveBalanceBlock(private val viewModel: SpendingTransactionViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val updateBlock = ObserveBalanceUpdateBlock(viewModel)
        // collectLatest drops an update still running when a newer balance arrives, so the newest
        // balance ends up in state.
        viewModel.balanceUseCase.repository.balance.asSharedFlow().collectLatest(updateBlock::invoke)
    }
}
