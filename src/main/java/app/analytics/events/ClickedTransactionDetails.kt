/*
 * Logs a click into transaction details under the caller's category. The transaction ID is the
 * event context, keyed by PROPERTY_VALUE's tracked value and passed as a plain map.
 */
package app.analytics.events

import com.altalix.analytics.EventName
import com.altalix.analytics.TrackingEvent
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingValue

internal data class ClickedTransactionDetails(
    val transactionId: String,
    val cat: TrackingCategory
) : TrackingEvent(
    EventName.ClickedElement.value,
    cat.trackedValue,
    "clicked_transaction_details",
    eventContext = mapOf(TrackingValue.PROPERTY_VALUE.trackedValue to transactionId)
)
