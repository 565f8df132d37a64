package analytics

import com.altalix.analytics.EventName
import com.altalix.analytics.TrackingEvent

/** A product was chosen on the card machine order's product selection: its id. */
data class ProductSelectedEvent(val productId: String) : TrackingEvent(
    eventName = EventName.ClickedElement.value,
    action = "selectedProduct",
    eventContext = mapOf("productId" to productId),
)
