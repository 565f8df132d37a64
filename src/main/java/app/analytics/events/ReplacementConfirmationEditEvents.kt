package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/*
 * The replacement confirmation page's edit clicks.
 */

/** The replacement product's edit icon was clicked. */
object ClickedEditDorvoNexOrder : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINES_REPLACEMENT.trackedValue,
    action = "clickedEditDorvoNexOrder",
)

/** The delivery contact's edit icon was clicked. */
object ClickedEditDeliveryContact : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINES_REPLACEMENT.trackedValue,
    action = "clickedEditDeliveryContact",
)

/** The delivery address's edit icon was clicked. */
object ClickedEditDeliveryAddress : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINES_REPLACEMENT.trackedValue,
    action = "clickedEditDeliveryAddress",
)
