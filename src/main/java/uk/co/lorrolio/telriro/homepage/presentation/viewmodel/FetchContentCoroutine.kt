/*
 * Looks up the location and whether the user has several locations, running both lookups at the
 * same time. It then publishes the location selector state and starts the products and takings
 * loads. If a lookup fails, the selector holds the error and both other slices are cleared. In
 * either case a homepage performance trace follows.
 */
package uk.co.lorrolio.telriro.homepage.presentation.viewmodel

import homepage.state.LocationSelectorState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceAttribute
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceTrace
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull

internal suspend fun HomepageViewModel.fetchContentCoroutine(locationId: String?) {
    // A supervisor scope, so a failing lookup is caught below instead of cancelling the caller.
    supervisorScope {
    val scope = this
    // Both deferreds start at once. The repository then holds the resolved entity's id rather than
    // the requested one.
    val locationEntityDeferred = scope.async {
        val locationEntity = getLocationEntity(locationId)
        homepageRepository.selectedLocation.locationId = locationEntity.locationId
        return@async locationEntity
    }
    val multipleLocationsDeferred = scope.async {
        // A failed multiple-locations lookup counts as false and does not fail the whole load.
        locationInteractor.hasMultipleLocations().getOrNull() ?: false
    }
    try {
        // awaitAll throws the first failure, so getCompleted below only runs once both results are
        // present.
        awaitAll(locationEntityDeferred, multipleLocationsDeferred)
        val locationEntity = locationEntityDeferred.getCompleted()
        val multipleLocations = multipleLocationsDeferred.getCompleted()
        val locationModel = locationEntity.toLocationEntityModel()
        val newState = sharedState.value.copy(locationSelector = LocationSelectorState(locationModel, locationEntity.locationId, multipleLocations))
        stateFlow.value = newState
        fetchAllProducts()
        fetchTotalTakings(locationEntity.locationId)
        analyticsClient.trackSchedulable(
            PerformanceTrace.Homepage,
            mapOf(PerformanceAttribute.Products to (sharedState.value.products?.error == null).toString(),
                PerformanceAttribute.TotalTakings to (sharedState.value.totalTakings?.error == null).toString())
        )
    } catch (ex: Exception) {
        // Cancellation is rethrown so that cancelling this work does not turn into an error state.
        if (ex is CancellationException) throw ex
        // With both slices cleared, the trace below reports "true" for each, because a null slice
        // has no error.
        val newState = sharedState.value.copy(locationSelector = LocationSelectorState(error = ex), totalTakings = null, products = null)
        stateFlow.value = newState
        analyticsClient.trackSchedulable(
            PerformanceTrace.Homepage,
            mapOf(PerformanceAttribute.Products to (sharedState.value.products?.error == null).toString(),
                PerformanceAttribute.TotalTakings to (sharedState.value.totalTakings?.error == null).toString())
        )
    }
    }
}
