/*
 * Click event for choosing an item in the card machine bottom-sheet menu, with the chosen option
 * sent as the label.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

internal data class SelectedDorvoNexBottomSheetMenuItem(
    val selectedOption: String
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINES.trackedValue,
    action = "selectedMenuItem",
    label = selectedOption
)
