package navigation

/**
 * The arguments the shared address selection screen is opened with and hands to its view model's
 * initialise; its callers read no member of it.
 */
class AddressSelectionArgs
