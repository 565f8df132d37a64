package app.location2

/**
 * Carries a single toolbar title string. Data class equality compares only that string.
 */
data class DisplayLocationEditToolbarTitleEvent(val toolbarTitle: String)
