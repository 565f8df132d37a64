package analytics

import com.altalix.analytics.EventName
import com.altalix.analytics.TrackingEvent

/** A reason was chosen on the card machine return-or-replace screen: its shown text. */
data class ReasonSelectedEvent(val reason: String) : TrackingEvent(
    eventName = EventName.ClickedElement.value,
    action = "selectedReturnOrReplaceReason",
    eventContext = mapOf("reason" to reason),
)
