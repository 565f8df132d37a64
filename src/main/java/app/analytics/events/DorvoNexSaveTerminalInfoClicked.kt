/*
 * Builds a ClickedElement TrackingEvent in CARD_MACHINE_ALIAS_TERMINAL with the save-terminal-info
 * action. The terminal ID goes into eventContext under the key held by
 * TrackingValue.PROPERTY_VALUE, not under a literal name.
 */
package app.analytics.events

import com.altalix.analytics.EventName
import com.altalix.analytics.TrackingEvent

import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingValue

data class DorvoNexSaveTerminalInfoClicked(
    private val terminalId: String
) : TrackingEvent(
    EventName.ClickedElement.value,
    TrackingCategory.CARD_MACHINE_ALIAS_TERMINAL.trackedValue,
    TrackingAction.CARD_MACHINE_SAVE_TERMINAL_INFO.trackingActionValue,
    eventContext = mapOf(TrackingValue.PROPERTY_VALUE.trackedValue to terminalId)
)
