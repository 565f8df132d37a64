/*
 * Holds a single enabled flag, which may be null.
 */
package app.account

data class HardwareCare (
    val enabled: Boolean?
)
