package uk.co.lorrolio.telriro.homepage.presentation.screen

import uk.co.lorrolio.telriro.homepage.presentation.viewmodel.HomepageViewModel

/**
 * Retries fetching content.
 *
 * @param viewModel the view model that manages the state of the home page
 */
internal class RetryLocationsHandler(
    private val viewModel: HomepageViewModel
) {
    /**
     * There is no separate location fetch; the whole homepage content is reloaded.
     */
    operator fun invoke() {
        viewModel.fetchContent()
    }
}
