package filter

/** Which locations a location picker offers (the bottom sheet screen's name for it). */
typealias LocationFilter = app.location3.LocationFilter2
