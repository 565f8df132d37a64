package events

import uk.co.lorrolio.telriro.maintenance.impl.presentation.Event

/**
 * The app is available again: the maintenance screen closes.
 */
object ExitMaintenance : Event()

/**
 * The user chose to update the app now.
 */
object UpdateNowState : Event()

/**
 * The user chose to open the web page instead.
 */
object OpenWebState : Event()
