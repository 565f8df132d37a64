/*
 * Clicked-element event under CARD_MACHINES_REPLACEMENT whose action comes from the given
 * TrackingAction, with the contact id and a search-result flag as properties.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The flag is stored as a Boolean value, not as text.
 */
data class ReplacementSelectedCollectionContact(
    val trackingAction: TrackingAction,
    val contactId: String,
    val isSearchResult: Boolean
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINES_REPLACEMENT.trackedValue,
    action = trackingAction.trackingActionValue,
    properties = mapOf(
        "contactId" to contactId,
        "isSearchResult" to isSearchResult
    )
)
