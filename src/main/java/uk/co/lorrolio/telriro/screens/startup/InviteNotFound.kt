package uk.co.lorrolio.telriro.screens.startup

/**
 * The invite in the launch link does not exist.
 */
object InviteNotFound : StartupScreenBase() {
    override fun toString(): String = "InviteNotFound"
}
