package navigation

/**
 * A one-off request from a screen to move somewhere else; each destination is a subclass that
 * carries its own arguments.
 */
abstract class NavigationEvent
