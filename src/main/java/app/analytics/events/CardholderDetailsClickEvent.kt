/*
 * Builds a click event for the cardholder details element, passing the caller's category and the
 * transaction ID, keyed by the property-value tracking key, to the TrackingEvent base.
 */
package app.analytics.events

import com.altalix.analytics.EventName
import com.altalix.analytics.TrackingEvent
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingValue

data class CardholderDetailsClickEvent(
    val transactionId: String,
    val cat: TrackingCategory,
) : TrackingEvent(
    eventName = EventName.ClickedElement.value,
    category = cat.trackedValue,
    action = "clicked_cardholder_details",
    eventContext = mapOf(TrackingValue.PROPERTY_VALUE.trackedValue to transactionId)
) {
    /**
     * Replaces the generated data-class string with a label that differs from the class name.
     */
    override fun toString(): String =
        "ClickedCardholderDetails(transactionId=$transactionId, cat=$cat)"
}
