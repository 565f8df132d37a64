/*
 * Feeds the config permissions flow into a TransactionsFlowCollector, suspending for as long as
 * that flow runs.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

class BindConfigPermissionsCollector(
    private val viewModel: TransactionsViewModel
) {
    suspend fun collect() {
        viewModel.configPermissionsUseCase.observe()
            .collect(TransactionsFlowCollector(viewModel, 1))
    }
}
