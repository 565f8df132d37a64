/*
 * Screen event named cantFindAnAddress under the caller's tracking category, with no properties,
 * passed as null.
 */
package app.analytics.events

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class CantFindAnAddressScreen(val trackingCategory: TrackingCategory): ScreenEvent2(
    screenName = "cantFindAnAddress",
    category = trackingCategory.trackedValue,
    properties = null
)
