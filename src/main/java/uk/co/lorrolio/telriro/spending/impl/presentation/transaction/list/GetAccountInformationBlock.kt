/*
 * Keeps the view model state in step with account information by copying each value emitted by the
 * repository's accountInformation flow into the state's results field.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list

import kotlinx.coroutines.CoroutineScope

/**
 * Collects account information updates into the view model state.
 */
internal class GetAccountInformationBlock(private val viewModel: SpendingTransactionViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends for as long as the flow stays active, so this block ends only when the
        // flow completes or the calling scope is cancelled.
        viewModel.accountInformationUseCase.repository.accountInformation.collect {
            viewModel.setState(viewModel.getState().copy(results = it))
        }
    }
}
