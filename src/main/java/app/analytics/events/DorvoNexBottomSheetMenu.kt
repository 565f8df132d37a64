/*
 * Clicked-element event always filed under CARD_MACHINES; only the caller's action string varies,
 * and no label or properties are passed.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class DorvoNexBottomSheetMenu(val sheetMenuAction: String): AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINES.trackedValue,
    action = sheetMenuAction
)
