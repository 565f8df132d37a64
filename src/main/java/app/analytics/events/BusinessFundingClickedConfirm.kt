/*
 * Builds a ClickedElement event with the FUNDING_CLICKED_CONFIRM action and the caller's category,
 * and attaches fundValue as a Double property under the key fundValue, so 250.0 gives
 * {fundValue=250.0}.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName

import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class BusinessFundingClickedConfirm(
    private val fundValue: Double,
    private val trackingCategory: TrackingCategory
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = trackingCategory.trackedValue,
    action = TrackingAction.FUNDING_CLICKED_CONFIRM.trackingActionValue,
    properties = mapOf("fundValue" to fundValue)
)
