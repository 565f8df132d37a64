/*
 * Records a click on the business funding payment plan element as a ClickedElement event whose
 * category comes from the caller.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * Only trackingCategory varies, so two instances are equal exactly when their categories match.
 */
data class BusinessFundingClickedPaymentPlan(
    val trackingCategory: TrackingCategory
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = trackingCategory.trackedValue,
    action = TrackingAction.FUNDING_CLICKED_PAYMENT_PLAN.trackingActionValue
)
