package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.payattable

import kotlinx.coroutines.CoroutineScope

/**
 * The start-up job the view model launches in its scope: loads the pay-at-table options.
 */
internal class PayAtTableOptionsLoadJob(
    private val viewModel: CyteVioPayAtTableViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadPayAtTableOptions()
    }
}
