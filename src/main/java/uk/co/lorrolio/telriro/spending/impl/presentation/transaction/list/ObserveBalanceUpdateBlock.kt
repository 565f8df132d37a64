/*
 * Applies a single balance emission to the view model state. ObserveBalanceBlock passes it to
 * collectLatest, so a newer balance cancels an update still in progress.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list

import app.spending.entity.SpendingBalanceEntity

internal class ObserveBalanceUpdateBlock(private val viewModel: SpendingTransactionViewModel) : suspend (SpendingBalanceEntity) -> Unit {

    override suspend fun invoke(balance: SpendingBalanceEntity) {
        // The current state is copied so that every field except balance is kept.
        viewModel.setState(viewModel.getState().copy(balance = balance))
    }
}
