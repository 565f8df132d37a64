package ui.navigation

/**
 * Opens the support [url]
 */
data class NavigateGetSupport(val url: String) : NavigationEvent()
