package uk.co.lorrolio.telriro.teams.impl.domain.interactor

import app.dorvonex.data.LocationEntity

/** A location of the team screens' location pickers (the "all locations" entry among them). */
typealias SelectedLocation = LocationEntity

/** A location the selected customer can pick. */
typealias SelectableLocationEntity = LocationEntity
