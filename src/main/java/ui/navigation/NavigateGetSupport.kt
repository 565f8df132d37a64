package ui.navigation

import navigation.NavigationEvent

/**
 * Opens the support [url]
 */
data class NavigateGetSupport(val url: String) : NavigationEvent()
