package preferences

import app.preferences.AppPreferences

/**
 * Hands out the app's key-value preferences store, [persister], to the code that reads a stored
 * flag such as whether the transfers banner was closed.
 */
class PreferencesProvider(val persister: AppPreferences)
