package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * This class represents an event that is triggered when the user clicks to choose a date in the
 * card machine replacement flow.
 *
 * @param trackingAction The [TrackingAction] of the event.
 */
data class ReturnReplaceClickedChooseDate(
    val trackingAction: TrackingAction,
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINES_REPLACEMENT.trackedValue,
    action = trackingAction.trackingActionValue,
)
