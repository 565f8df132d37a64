package uk.co.lorrolio.telriro.screens.startup

/**
 * No connection; the no-network screen is shown with a retry.
 */
object NoNetwork : StartupScreenBase() {
    override fun toString(): String = "NoNetwork"
}
