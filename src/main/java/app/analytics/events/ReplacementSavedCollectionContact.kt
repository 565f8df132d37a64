/*
 * Records saving a collection contact in card machine replacement as a ClickedElement event with a
 * caller-supplied action.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * Only the contact id is sent, under the contactId key; the label is left unset.
 */
data class ReplacementSavedCollectionContact(
    val actionValue: TrackingAction,
    val contactId: String
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINES_REPLACEMENT.trackedValue,
    action = actionValue.trackingActionValue,
    properties = mapOf(
        "contactId" to contactId
    )
)
