package events

import com.altalix.analytics.AnalyticsEvent
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The caller chooses the action. The collection date is sent unchanged under the key "date".
 */
internal data class ReplacementSavedReturnDate(
    val collectionDate: String,
    val trackingAction: TrackingAction
) : AnalyticsEvent(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINES_REPLACEMENT.trackedValue,
    action = trackingAction.trackingActionValue,
    extras = mapOf("date" to collectionDate)
)
