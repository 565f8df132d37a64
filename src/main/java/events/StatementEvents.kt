package events

import app.navigation4.NavigationEvent

/** Open the downloaded statement. */
data class OpenStatement(val statement: String) : NavigationEvent

/** Open the custom date range screen. */
object NavigateToCustomDate : NavigationEvent

/** Open the month list of the chosen year. */
object NavigateToMonths : NavigationEvent
