package dates

/**
 * The date ranges' provider, one for the app (the DI root's binding 60, built after the shared date
 * provider): the app's DateRangeCollaborator, DateRanges, under the name the binding makes it by
 * (its readers cast it to DateRangeCollaborator, and the transactions query parameters to DateRanges).
 */
typealias DateRangeProvider = app.datetime.DateRanges
