/*
 * Defines the click analytics event for the funding bank search link; callers pass the tracking
 * category, while the event name and action stay fixed.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory

internal data class BusinessFundingClickedBankSearchLink(
    val trackingCategory: TrackingCategory
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = trackingCategory.trackedValue,
    action = TrackingAction.FUNDING_CLICKED_BANK_SEARCH_LINK.trackingActionValue
)
