/*
 * Screen event named cantFindAContact under the caller's category; properties are passed as null,
 * not as an empty map.
 */
package app.analytics.events

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class CantFindAContactScreen(val trackingCategory: TrackingCategory
): ScreenEvent2(
    screenName = "cantFindAContact",
    category = trackingCategory.trackedValue,
    properties = null
)
