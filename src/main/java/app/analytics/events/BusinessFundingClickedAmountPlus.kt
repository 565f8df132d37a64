/*
 * Defines a click event for the funding amount plus control. The category comes from the given
 * TrackingCategory's trackedValue, and the name and action are fixed, with no label or properties.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class BusinessFundingClickedAmountPlus(val trackingCategory: TrackingCategory) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = trackingCategory.trackedValue,
    action = TrackingAction.FUNDING_CLICKED_AMOUNT_PLUS.trackingActionValue
)
