package uk.co.lorrolio.telriro.teams.impl.presentation.selection.location

import app.dorvonex.data.LocationEntity

/** A location row was tapped: its selection is toggled (the "all locations" row toggles every one). */
internal fun TeamsLocationFragmentViewModel.onOptionClicked(location: LocationEntity) = toggleLocation(location)
