package ui.navigation

/**
 * Opens dialer with [phoneNumber]
 */
data class OpenDialer(val phoneNumber: String) : NavigationEvent()
