package filterstate

/**
 * The filters' preferences, one for the app (the DI root's binding 70). No screen reads them yet, so
 * they hold nothing.
 */
class FilterPreferences
