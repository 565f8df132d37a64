/*
 * Logs selecting payment devices as a ClickedElement event under the caller's category, with a
 * fixed action string.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class SelectedPaymentDevices(
    private val cat: TrackingCategory
) : AnalyticsEvent2(
    EventName.ClickedElement,
    cat.trackedValue,
    "selectedPaymentDevices"
)
