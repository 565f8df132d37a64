package app.analytics.events

import com.altalix.analytics.EventName
import com.altalix.analytics.TrackingEvent
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/** A return date was saved (collection or drop-off, by [trackingAction]): the date as an ISO instant. */
data class SavedReturnDateEvent(
    val date: String,
    val trackingAction: TrackingAction,
) : TrackingEvent(
    eventName = EventName.ClickedElement.value,
    category = TrackingCategory.CARD_MACHINES_REPLACEMENT.trackedValue,
    action = trackingAction.trackingActionValue,
    eventContext = mapOf("date" to date),
)
