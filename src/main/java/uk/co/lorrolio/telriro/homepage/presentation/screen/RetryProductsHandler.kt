package uk.co.lorrolio.telriro.homepage.presentation.screen

import uk.co.lorrolio.telriro.homepage.presentation.viewmodel.HomepageViewModel

/**
 * Retries fetching all products for the given view model.
 *
 * @param viewModel the view model that manages the state of the home page
 *
 * @constructor Creates an instance of [RetryProductsHandler]
 */
internal class RetryProductsHandler(
    private val viewModel: HomepageViewModel
) {
    operator fun invoke() {
        // locationId is only checked for null: products are refetched once a location is selected,
        // otherwise all content is refetched.
        val locationId = viewModel.stateFlow.value.locationSelector?.locationId

        if (locationId != null) {
            viewModel.fetchAllProducts()
        } else {
            viewModel.fetchContent()
        }
    }
}
