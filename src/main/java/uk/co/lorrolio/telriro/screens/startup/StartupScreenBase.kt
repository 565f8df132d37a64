package uk.co.lorrolio.telriro.screens.startup

/**
 * Abstract and empty: it carries no state or behaviour of its own. Sealed, so a when over the
 * start-up destinations is exhaustive.
 */
sealed class StartupScreenBase
