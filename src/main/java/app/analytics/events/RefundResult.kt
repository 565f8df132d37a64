/*
 * Sends the refund response as an issue_refund_response event in the transaction details category,
 * using the ClickedElement name value.
 */
package app.analytics.events

import com.altalix.analytics.EventName
import com.altalix.analytics.TrackingEvent
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingValue

/**
 * labelValue becomes the label, and transactionId is the only property, under the PROPERTY_VALUE
 * key.
 */
data class RefundResult(val transactionId: String, val labelValue: String, val errorResponse: String?) : TrackingEvent(
    EventName.ClickedElement.value,
    TrackingCategory.TRANSACTION_DETAILS.trackedValue,
    "issue_refund_response",
    labelValue,
    mapOf(TrackingValue.PROPERTY_VALUE.trackedValue to transactionId)
)
