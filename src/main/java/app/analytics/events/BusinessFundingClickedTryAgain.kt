/*
 * Records a funding try again click as a ClickedElement event, taking the category from the
 * caller.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The action is fixed to FUNDING_CLICKED_TRY_AGAIN, distinct from the account and bank variants.
 */
data class BusinessFundingClickedTryAgain(
    val trackingCategory: TrackingCategory
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = trackingCategory.trackedValue,
    action = TrackingAction.FUNDING_CLICKED_TRY_AGAIN.trackingActionValue
)
