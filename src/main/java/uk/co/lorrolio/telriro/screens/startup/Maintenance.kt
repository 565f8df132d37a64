package uk.co.lorrolio.telriro.screens.startup

/**
 * The app is unavailable; the maintenance screen is shown.
 */
object Maintenance : StartupScreenBase() {
    override fun toString(): String = "Maintenance"
}
