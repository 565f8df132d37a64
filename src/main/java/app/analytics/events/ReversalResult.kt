package app.analytics.events

import com.altalix.analytics.EventName
import com.altalix.analytics.TrackingEvent
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingValue

/**
 * This event represents a "clickedElement" in the transaction details category and the "issue_reversal_response" action.
 *
 * @param transactionId The transactionID of the event.
 * @param labelValue The label of the event.
 * @param errorResponse The error response, or null.
 *
 */
data class ReversalResult(
    val transactionId: String,
    val labelValue: String,
    val errorResponse: String?,
) : TrackingEvent(
    eventName = EventName.ClickedElement.value,
    category = TrackingCategory.TRANSACTION_DETAILS.trackedValue,
    action = "issue_reversal_response",
    label = labelValue,
    eventContext = mapOf(TrackingValue.PROPERTY_VALUE.trackedValue to transactionId),
)
