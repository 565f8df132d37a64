/*
 * A navigation event that shows the locations for the listed ids.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.activeteammemberdetail

data class NavigateViewLocationItem(
    val locationIds: List<String>
) : NavigationEvent
