/*
 * Sends a Confirm click on the attempted_issue_refund step in the transaction details category,
 * passing the ClickedElement name as its string value.
 */
package app.analytics.events

import com.altalix.analytics.EventName
import com.altalix.analytics.TrackingEvent
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingValue

/**
 * valueText is the only property, stored under the key from TrackingValue.PROPERTY_VALUE.
 */
data class ClickedRefundConfirm(val valueText: String) : TrackingEvent(
    EventName.ClickedElement.value,
    TrackingCategory.TRANSACTION_DETAILS.trackedValue,
    "attempted_issue_refund",
    "Confirm",
    mapOf(TrackingValue.PROPERTY_VALUE.trackedValue to valueText)
)
