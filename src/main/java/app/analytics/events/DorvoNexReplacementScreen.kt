/*
 * Screen-view event for the card machine replacement flow; the screen name comes from the given
 * value, and no properties are sent.
 */
package app.analytics.events

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingScreenName

internal data class DorvoNexReplacementScreen(
    val screen: TrackingScreenName
) : ScreenEvent2(
    screenName = screen.screen,
    category = TrackingCategory.CARD_MACHINES_REPLACEMENT.trackedValue,
    properties = null
)
