package locationfilter

/** Which locations a location picker offers (the bottom sheet view model's name for it). */
typealias LocationFilter = app.location3.LocationFilter2
