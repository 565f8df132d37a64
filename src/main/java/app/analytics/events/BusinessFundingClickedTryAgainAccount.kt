/*
 * Records a funding try again click for the account step as a ClickedElement event with a
 * caller-chosen category.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The action is fixed to FUNDING_CLICKED_TRY_AGAIN_ACCOUNT, separating it from the plain and bank
 * retries.
 */
data class BusinessFundingClickedTryAgainAccount(
    val trackingCategory: TrackingCategory
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = trackingCategory.trackedValue,
    action = TrackingAction.FUNDING_CLICKED_TRY_AGAIN_ACCOUNT.trackingActionValue
)
