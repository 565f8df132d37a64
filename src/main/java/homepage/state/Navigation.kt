package homepage.state

/**
 * A one-off navigation event of the home screen: a tab switch or a link.
 */
abstract class Navigation
