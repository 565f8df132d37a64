/*
 * Sends a homepage-category screen event for the given screen, with the location as its one
 * property.
 */
package app.analytics.events

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingScreenName

/**
 * A null location id and the id-all-locations marker both report as allLocations; any other id,
 * for example loc-7, is sent as it is.
 */
data class HomepageScreen(
    val locationId: String?,
    val pageScreenName: TrackingScreenName
) : ScreenEvent2(screenName = pageScreenName.screen, category = TrackingCategory.HOMEPAGE.trackedValue, properties = mapOf("locationId" to (if (locationId == null || locationId == "id-all-locations") "allLocations" else locationId)))
