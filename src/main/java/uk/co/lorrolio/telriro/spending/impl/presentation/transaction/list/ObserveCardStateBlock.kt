/*
 * Mirrors the card-state repository's errorState flow into the state's error field, and keeps
 * collecting until the flow completes or the scope is cancelled.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list

import kotlinx.coroutines.CoroutineScope
import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingRepositoryState

/**
 * Collects card state updates into the view model state.
 */
internal class ObserveCardStateBlock(private val viewModel: SpendingTransactionViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.cardStateUseCase.repository as SpendingRepositoryState).errorState.collect {
            viewModel.setState(viewModel.getState().copy(error = it))
        }
    }
}
