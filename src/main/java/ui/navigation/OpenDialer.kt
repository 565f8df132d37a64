package ui.navigation

import navigation.NavigationEvent

/**
 * Opens dialer with [phoneNumber]
 */
data class OpenDialer(val phoneNumber: String) : NavigationEvent()
