/*
 * Builds a ClickedElement event for editing a funding offer. The caller picks the category, and
 * the action is always FUNDING_CLICKED_EDIT_OFFER's tracking value.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class BusinessFundingClickedEditOffer(
    val trackingCategory: TrackingCategory
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = trackingCategory.trackedValue,
    action = TrackingAction.FUNDING_CLICKED_EDIT_OFFER.trackingActionValue
)
