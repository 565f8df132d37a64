/*
 * Reports the location sheet as a screen view. The screen name comes from the caller's
 * TrackingScreenName, the category from its TrackingCategory, and pageType is always FULL_SHEET.
 */
package app.analytics.events

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.PageType
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingScreenName

data class LocationsBottomSheetScreen(
    val screenCategory: TrackingCategory,
    val screen: TrackingScreenName,
) : ScreenEvent2(
    screenName = screen.screen,
    category = screenCategory.trackedValue,
    properties = mapOf("pageType" to PageType.FULL_SHEET.value)
)
