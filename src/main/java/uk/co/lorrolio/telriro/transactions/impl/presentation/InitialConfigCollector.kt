/*
 * Feeds the config store's config flow into a TransactionsFlowCollector, suspending while that
 * flow runs.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

internal class InitialConfigCollector(
    private val viewModel: TransactionsViewModel
) {
    suspend fun collect() {
        viewModel.configStore.configFlow.collect(TransactionsFlowCollector(viewModel, 0))
    }
}
