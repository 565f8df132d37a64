/*
 * Sends a clicked-element event in the payment link category, with the chosen filter action passed
 * as the third positional argument.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class ClickedPaymentFilterSelectedEvent(
    val selectedFilterAction: String
): AnalyticsEvent2(
    EventName.ClickedElement,
    TrackingCategory.PAYMENT_LINK.trackedValue,
    selectedFilterAction,
)
