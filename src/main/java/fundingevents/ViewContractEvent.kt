package fundingevents

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The application state screen's "view in YouLend" button: the lender's page for the application
 * opens. The category comes from the caller.
 */
class ViewContractEvent(category: TrackingCategory) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = category.trackedValue,
    action = TrackingAction.FUNDING_CLICKED_VIEW_IN_YOULEND.trackingActionValue
)
