/*
 * Records opening a transaction's details as a ClickedElement event with a fixed action string.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The transaction id travels as the label, not in properties, and the category comes from cat.
 */
data class CheckedTransactionDetails(
    val transactionId: String,
    val cat: TrackingCategory
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = cat.trackedValue,
    action = "checkedTransactionDetails",
    label = transactionId
)
