/*
 * Records a click on the business funding sign contract element as a ClickedElement event whose
 * category comes from the caller.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The action is fixed to FUNDING_CLICKED_SIGN_CONTRACT, so equality depends only on
 * trackingCategory.
 */
data class BusinessFundingClickedSignContract(
    val trackingCategory: TrackingCategory
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = trackingCategory.trackedValue,
    action = TrackingAction.FUNDING_CLICKED_SIGN_CONTRACT.trackingActionValue
)
