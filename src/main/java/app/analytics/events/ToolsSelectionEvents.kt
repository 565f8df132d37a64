package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/** Payment links chosen in Tools. */
object SelectedPayments : AnalyticsEvent2(
    EventName.ClickedElement,
    TrackingCategory.TOOLS.trackedValue,
    "selectedPayments"
)

/** Pay-by-QR onboarding chosen in Tools. */
object SelectedCyteVio : AnalyticsEvent2(
    EventName.ClickedElement,
    TrackingCategory.TOOLS.trackedValue,
    "selectedCyteVio"
)
