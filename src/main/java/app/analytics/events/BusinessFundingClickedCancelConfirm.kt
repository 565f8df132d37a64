/*
 * Builds a ClickedElement analytics event with the fixed FUNDING_CLICKED_CANCEL_CONFIRM action;
 * only the category varies, and it comes from the TrackingCategory the caller passes in.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName

import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class BusinessFundingClickedCancelConfirm(
    private val trackingCategory: TrackingCategory
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = trackingCategory.trackedValue,
    action = TrackingAction.FUNDING_CLICKED_CANCEL_CONFIRM.trackingActionValue
)
