/*
 * Builds a payments click event whose action and label come from the caller. Its properties hold
 * the location id plus one caller-named field; if field is "locationId", mapOf keeps the later
 * pair, so value replaces the location id.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class InputFieldSelectedTrackedEvent(
    val selectedAction: String,
    val paymentSource: String,
    val locationId: String,
    val field: String,
    val value: String
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.PAYMENTS.trackedValue,
    action = selectedAction,
    label = paymentSource,
    properties = mapOf(
        "locationId" to locationId,
        field to value
    )
)
