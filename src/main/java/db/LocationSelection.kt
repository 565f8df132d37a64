package db

import location.LocationItem

/**
 * The location a payment is taken for, chosen in the location picker sheet, with every location
 * the sheet offered (app.action.DispatchLambda kind 23 builds it).
 */
data class LocationSelection(val location: LocationItem, val locations: List<LocationItem>)
