/*
 * Records a click on the reversal confirmation in transaction details. The operation becomes the
 * label and defaults to "Cancel" when omitted, and the transaction id goes to z0_2.q with the
 * PROPERTY_VALUE key as event context.
 */
package app.analytics.events

import com.altalix.analytics.EventName
import com.altalix.analytics.TrackingEvent
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingValue

data class ClickedReversalConfirmOrCancel(
    val transactionId: String,
    val operation: String = "Cancel"
) : TrackingEvent(
    eventName = EventName.ClickedElement.value,
    category = TrackingCategory.TRANSACTION_DETAILS.trackedValue,
    action = "issue_reversal_confirmation",
    label = operation,
    eventContext = z0_2.q(
        TrackingValue.PROPERTY_VALUE.trackedValue, transactionId
    )
)
