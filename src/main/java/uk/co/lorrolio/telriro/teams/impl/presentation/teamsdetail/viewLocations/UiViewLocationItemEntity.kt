package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.viewLocations

/**
 * One location row of a team member: the location's display name.
 */
data class UiViewLocationItemEntity(var name: String = "")
