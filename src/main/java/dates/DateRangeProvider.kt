package dates

/**
 * The date ranges' provider, one for the app (the DI root's binding 60, built after the shared date
 * provider). No screen reads it yet, so it holds nothing.
 */
class DateRangeProvider
