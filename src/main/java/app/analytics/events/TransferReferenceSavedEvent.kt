/*
 * Records the saving of a transfer reference in the transfers category. The reference text sits
 * under the transferReference property, and no label is passed.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class TransferReferenceSavedEvent(
    val reference: String,
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.TRANSFERS.trackedValue,
    action = "savedReference",
    properties = mapOf("transferReference" to reference)
) {
    override fun toString(): String = "TransferReferenceSaved(reference=$reference)"
}
