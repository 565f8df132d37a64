/*
 * Defines a click analytics event for accepting a business funding offer. It reports the caller's
 * tracking category with a fixed ClickedElement name and the accept-offer action.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class BusinessFundingClickedAcceptOffer(val trackingCategory: TrackingCategory) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = trackingCategory.trackedValue,
    action = TrackingAction.FUNDING_CLICKED_ACCEPT_OFFER.trackingActionValue
)
