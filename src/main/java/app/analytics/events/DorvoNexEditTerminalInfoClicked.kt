/*
 * Tracks the edit-terminal-info click, with fixed category and action and the terminal id as sole
 * context value.
 */
package app.analytics.events

import com.altalix.analytics.EventName
import com.altalix.analytics.TrackingEvent
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingValue

/**
 * Built on TrackingEvent, so the event name goes in as its string value and data as eventContext.
 */
data class DorvoNexEditTerminalInfoClicked(val terminalId: String): TrackingEvent(
    eventName = EventName.ClickedElement.value,
    category = TrackingCategory.CARD_MACHINE_ALIAS_TERMINAL.trackedValue,
    action = TrackingAction.CARD_MACHINE_EDIT_TERMINAL_INFO.trackingActionValue,
    eventContext = mapOf(TrackingValue.PROPERTY_VALUE.trackedValue to terminalId)
)
