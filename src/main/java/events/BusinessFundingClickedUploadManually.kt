/*
 * Builds the ClickedElement analytics event for the manual upload action. The category comes from
 * the caller's TrackingCategory, and the action is fixed by FUNDING_CLICKED_UPLOAD_MANUALLY.
 */
package events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory

internal data class BusinessFundingClickedUploadManually(val trackingCategory: TrackingCategory) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = trackingCategory.trackedValue,
    action = TrackingAction.FUNDING_CLICKED_UPLOAD_MANUALLY.trackingActionValue
)
