package app.filter

/** Which locations a location picker offers (the location selector's name for it). */
typealias LocationFilter = app.location3.LocationFilter2
