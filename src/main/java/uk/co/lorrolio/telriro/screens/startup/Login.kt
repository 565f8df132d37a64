package uk.co.lorrolio.telriro.screens.startup

/**
 * The signed-out user goes to the welcome (log-in) screen.
 */
object Login : StartupScreenBase() {
    override fun toString(): String = "Login"
}
