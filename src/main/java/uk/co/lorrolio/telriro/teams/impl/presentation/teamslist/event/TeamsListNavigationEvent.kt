package uk.co.lorrolio.telriro.teams.impl.presentation.teamslist.event

/**
 * The team members list's navigation events, under the names the fragment observer casts to:
 * the list view model posts them on its events (typed Any), so the event type is Any.
 */
typealias TeamsListNavigationEvent = Any

/** The add-member button's event, as TeamsListActionLambda posts it. */
typealias OpenAddRole = teamsevents.NavigateToAddTeamMember

/** The settings (edit roles) button's event, as SettingsClickedReference posts it. */
typealias OpenEditRoles = teammember.OpenTeamsSettings
