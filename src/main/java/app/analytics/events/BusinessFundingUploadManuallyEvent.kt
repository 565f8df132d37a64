package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * "Upload bank statements manually" tapped instead of open banking.
 */
class BusinessFundingUploadManuallyEvent(
    category: TrackingCategory
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = category.trackedValue,
    action = TrackingAction.FUNDING_CLICKED_UPLOAD_MANUALLY.trackingActionValue
)
