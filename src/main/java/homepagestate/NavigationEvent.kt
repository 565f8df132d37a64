package homepagestate

import homepage.state.Navigation

/**
 * The homepage's navigation events (tab switch, link, account), as the navigation effect reads them.
 */
typealias NavigationEvent = Navigation

/**
 * Opens the account screen.
 */
object AccountNavigation : Navigation()
