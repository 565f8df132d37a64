package events

import app.navigation4.NavigationEvent

/**
 * Asks the statements screen to show its "download failed" toast.
 */
object ShowToastWithId : NavigationEvent
