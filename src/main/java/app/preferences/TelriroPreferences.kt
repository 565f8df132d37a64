package app.preferences

/** The app's key-value preferences (AppPreferences), under the name most of its users import. */
typealias TelriroPreferences = AppPreferences
