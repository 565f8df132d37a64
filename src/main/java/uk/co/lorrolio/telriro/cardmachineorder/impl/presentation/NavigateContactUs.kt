package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation

/**
 * Carries a contact-us url; the default handleEvent ignores it.
 */
data class NavigateContactUs(
    val url: String
) : NavigationDestination() {
}
