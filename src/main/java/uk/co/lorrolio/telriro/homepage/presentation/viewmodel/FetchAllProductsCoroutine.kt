/*
 * Loads the product list and writes either the list or its failure into the products slice of the
 * shared homepage state, keeping the other slices unchanged. On success it also tracks a homepage
 * screen event.
 */
package uk.co.lorrolio.telriro.homepage.presentation.viewmodel

import app.analytics.events.HomepageScreen
import homepage.state.ProductsState
import uk.co.lorrolio.telriro.analytics.TrackingScreenName
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.coreentity.extensions.onError

internal suspend fun HomepageViewModel.fetchAllProductsCoroutine() {
    val allProductsList = dependencies.allProductsList
    allProductsList.getProducts()
            .map {
                val newState = sharedState.value.copy(products = ProductsState(products = it))
                stateFlow.value = newState
                val locationId = sharedState.value.locationSelector?.locationId
                // An empty list is tracked as the no-permissions screen and any non-empty list as
                // the list screen; the location id is null when no location selector has been set.
                val event = if (it.isEmpty()) {
                    HomepageScreen(locationId, TrackingScreenName.HOMEPAGE_NO_PERMISSIONS)
                } else {
                    HomepageScreen(locationId, TrackingScreenName.HOMEPAGE_LIST)
                }
                navigator.analyticsTracker.track(event)
            }.onError {
                val newState = sharedState.value.copy(products = ProductsState(error = it))
                stateFlow.value = newState
            }
}
