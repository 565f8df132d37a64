package persistence

/** The app's key-value preferences store, under the name the transfers screens read it by. */
typealias SharedPreferencesPersister = app.preferences.AppPreferences
