package app.analytics.events

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * A card machine's details screen shown with its data; the title the screen shows is sent under
 * the "dorvoNexName" key.
 */
data class DorvoNexDetailsEvent(
    private val title: String
) : ScreenEvent2(
    screenName = "dorvoNexDetails",
    category = TrackingCategory.CARD_MACHINE.trackedValue,
    properties = mapOf("dorvoNexName" to title)
)
