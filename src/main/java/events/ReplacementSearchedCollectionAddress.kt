/*
 * Builds a card machine replacement event that carries only an action, chosen by the caller's
 * TrackingAction. It sets no label and no properties.
 */
package events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory

internal data class ReplacementSearchedCollectionAddress(val trackingAction: TrackingAction) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINES_REPLACEMENT.trackedValue,
    action = trackingAction.trackingActionValue
)
