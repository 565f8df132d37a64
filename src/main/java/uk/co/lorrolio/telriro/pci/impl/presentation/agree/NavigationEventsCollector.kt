/*
 * Passes each event from the view model's events flow to an AgreeEventCollector bound to the nav
 * controller.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.agree

import androidx.navigation.NavHostController

internal class NavigationEventsCollector(
    private val viewModel: AgreeComplianceViewModel,
    private val navController: NavHostController
) {
    /**
     * Suspends for as long as the collection runs, so it needs a coroutine scoped to the screen.
     */
    suspend operator fun invoke() {
        viewModel.events.collect(AgreeEventCollector(navController))
    }
}
