/*
 * Navigation event carrying a URL, held as a plain String.
 */
package app.navigation4

class NavigateToUrl(
    val url: String
) : NavigationEvent
