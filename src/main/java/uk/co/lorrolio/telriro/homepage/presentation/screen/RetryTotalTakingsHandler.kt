package uk.co.lorrolio.telriro.homepage.presentation.screen

import uk.co.lorrolio.telriro.homepage.presentation.viewmodel.HomepageViewModel

/**
 * Retries fetching total takings for the current location.
 *
 * @param viewModel The view model for managing homepage products.
 * @constructor Creates an instance of [RetryTotalTakingsHandler]
 */
internal class RetryTotalTakingsHandler(
    private val viewModel: HomepageViewModel
) {
    operator fun invoke() {
        // Takings are fetched per location. With no selected location the full content is
        // refetched instead.
        val locationId = viewModel.stateFlow.value.locationSelector?.locationId

        if (locationId != null) {
            viewModel.fetchTotalTakings(locationId)
        } else {
            viewModel.fetchContent()
        }
    }
}
