package uk.co.lorrolio.telriro.teams.impl.presentation.selection.location

/** The location step's navigation events, under the name the fragment observer casts them to. */
typealias TeamsLocationNavigationEvent = LocationSelectionItem
