package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.viewLocations

/** The view-locations screen's events, under the name the fragment observer casts them to. */
typealias TeamsViewLocationNavigationEvent = TeamsViewLocationEvents
