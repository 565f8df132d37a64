/*
 * Records a click on the refund confirmation in transaction details. The chosen operation string
 * becomes the label, and the transaction id is handed with the PROPERTY_VALUE key to z0_2.q as
 * event context.
 */
package app.analytics.events

import com.altalix.analytics.EventName
import com.altalix.analytics.TrackingEvent
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingValue

data class ClickedRefundConfirmOrCancel(
    val transactionId: String,
    val operation: String,
) : TrackingEvent(
    eventName = EventName.ClickedElement.value,
    category = TrackingCategory.TRANSACTION_DETAILS.trackedValue,
    action = "issue_refund_confirmation",
    label = operation,
    eventContext = z0_2.q(
        TrackingValue.PROPERTY_VALUE.trackedValue, transactionId
    )
)
