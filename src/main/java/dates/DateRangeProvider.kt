package dates

/**
 * The date ranges' provider, one for the app (the DI root's binding 60, built after the shared date
 * provider): its readers take it as the DateRangeCollaborator that turns the filters' date presets
 * into the backend's start and end, which is the app's DateRanges.
 */
typealias DateRangeProvider = app.datetime.DateRanges
