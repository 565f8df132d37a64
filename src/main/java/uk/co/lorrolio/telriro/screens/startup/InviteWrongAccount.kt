package uk.co.lorrolio.telriro.screens.startup

/**
 * The invite in the launch link belongs to another account.
 */
object InviteWrongAccount : StartupScreenBase() {
    override fun toString(): String = "InviteWrongAccount"
}
