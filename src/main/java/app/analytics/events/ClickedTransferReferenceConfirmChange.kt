/*
 * Logs confirming a transfer reference change under ACCOUNT_SETTINGS. The location ID alone forms
 * the context map under PROPERTY_VALUE's key, passed without toJson.
 */
package app.analytics.events

import com.altalix.analytics.EventName
import com.altalix.analytics.TrackingEvent
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingValue

internal data class ClickedTransferReferenceConfirmChange(
    val locationId: String,
) : TrackingEvent(
    eventName = EventName.ClickedElement.value,
    category = TrackingCategory.ACCOUNT_SETTINGS.trackedValue,
    action = "transfer_reference_confirm_change",
    eventContext = mapOf(TrackingValue.PROPERTY_VALUE.trackedValue to locationId)
)
