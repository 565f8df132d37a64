package uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission

/** The permissions step's navigation events, under the name the fragment observer casts them to. */
typealias TeamsPermissionsNavigationEvent = PermissionSelection
