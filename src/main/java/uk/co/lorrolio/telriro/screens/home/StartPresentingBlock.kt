/*
 * Collects the view model's app-config flow, passing each value to an AppConfigCollector.
 */
package uk.co.lorrolio.telriro.screens.home

internal class StartPresentingBlock(
    private val viewModel: BottomNavViewModel,
) {
    suspend operator fun invoke() {
        viewModel.observeAppConfigInteractor().collect(AppConfigCollector(viewModel))
    }
}
