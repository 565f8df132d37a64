/*
 * Logs a transfer reference edit error under ACCOUNT_SETTINGS. The location ID and error history
 * go under location_id and error_response, and unlike the confirm-change event, the map goes
 * through toJson.
 */
package app.analytics.events

import com.altalix.analytics.EventName
import com.altalix.analytics.TrackingEvent
import app.dispatch2.toJson
import uk.co.lorrolio.telriro.analytics.TrackingCategory

internal data class ClickedTransferReferenceEditError(
    val locationId: String,
    val errorHistory: String
) : TrackingEvent(
    eventName = EventName.ClickedElement.value,
    category = TrackingCategory.ACCOUNT_SETTINGS.trackedValue,
    action = "transfer_reference_edit_error",
    eventContext = mapOf(
        "location_id" to locationId,
        "error_response" to errorHistory,
    ).toJson(),
)
