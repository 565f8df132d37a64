/*
 * Restarts the transaction search each time the selected account emits. collectLatest cancels a
 * handler that is still running when a newer selection arrives.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import kotlinx.coroutines.flow.collectLatest

internal class ListenForCustomerChangedAction(
    private val viewModel: TransactionsViewModel
) {
    suspend fun listen() {
        val handler = CustomerChangedHandler(viewModel)
        viewModel.selectAccountUseCase.stateHolder.selectionFlow
            .collectLatest {
                handler.handle()
            }
    }
}
