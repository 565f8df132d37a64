package uk.co.lorrolio.telriro.homepage.presentation.viewmodel

import app.homepage.HomeOverviewItem
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.internal.mlkit_vision_barcode.C6_2
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.TrackerHolder
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceAttribute
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceTrace

/**
 * With no location id, the homepage's stored location (or the first location) is shown.
 */
internal suspend fun HomepageViewModel.fetchContentBody() = fetchContentCoroutine(null)

internal suspend fun HomepageViewModel.fetchAllProductsBody() = fetchAllProductsCoroutine()

/**
 * Takings are fetched per location; with no location nothing is fetched.
 */
internal suspend fun HomepageViewModel.fetchTotalTakingsBody(locationId: String?) {
    locationId?.let { fetchTotalTakingsCoroutine(it) }
}

internal fun HomepageViewModel.onLocationChangedBody(locationId: String) = onLocationChangedCoroutine(locationId)

/**
 * An overview item's title is its location id ("allLocations" for every location).
 */
internal val HomeOverviewItem?.locationId: String?
    get() = this?.getTitle()

internal val TrackerHolder.analyticsTracker
    get() = tracker

/**
 * Ends [trace] with [attributes] (the performance tracker's stop, as C6_2.b gives it).
 */
internal fun E1_2.trackSchedulable(trace: PerformanceTrace, attributes: Map<PerformanceAttribute, String>) =
    C6_2.b(this, trace, attributes)
