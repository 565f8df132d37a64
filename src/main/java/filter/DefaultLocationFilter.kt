package filter

/** The location pickers' default filter (mode 0 lets every location through), under the name the sheet uses. */
typealias DefaultLocationFilter = app.location3.LocationFilter
