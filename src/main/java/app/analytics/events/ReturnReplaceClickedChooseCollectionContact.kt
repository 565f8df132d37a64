/*
 * Builds a clicked-element event in the card-machine replacement category, with its action string
 * read from the passed TrackingAction's trackingActionValue and no properties.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName

import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class ReturnReplaceClickedChooseCollectionContact(
    private val trackingAction: TrackingAction
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINES_REPLACEMENT.trackedValue,
    action = trackingAction.trackingActionValue,
)
