/*
 * Reports a refund amount validation error in transaction details as a ClickedElement event. The
 * rejected value is passed with the PROPERTY_VALUE key to z0_2.q as event context, and no label is
 * given.
 */
package app.analytics.events

import com.altalix.analytics.EventName
import com.altalix.analytics.TrackingEvent
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingValue

data class InvalidRefundAmount(
    val errorValue: String
) : TrackingEvent(
    eventName = EventName.ClickedElement.value,
    category = TrackingCategory.TRANSACTION_DETAILS.trackedValue,
    action = "issue_refund_validation_error",
    eventContext = z0_2.q(TrackingValue.PROPERTY_VALUE.trackedValue, errorValue)
)
