/*
 * Builds a card machine replacement event whose action comes from the caller's TrackingAction, so
 * one class covers several actions. The collection date is sent as a string under the date key.
 */
package events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory

internal data class ReplacementSavedReturnDate(
    val collectionDate: String,
    val trackingAction: TrackingAction
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINES_REPLACEMENT.trackedValue,
    action = trackingAction.trackingActionValue,
    properties = mapOf("date" to collectionDate)
)
