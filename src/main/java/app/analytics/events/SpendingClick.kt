package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * A click in the cards category, tracked with the given [TrackingAction].
 */
data class SpendingClick(
    val trackingAction: TrackingAction,
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.CARDS.trackedValue,
    action = trackingAction.trackingActionValue,
)
