/*
 * Immutable record of one permission: its id, display title and enabled flag.
 */
package uk.co.lorrolio.telriro.debugsettings

data class Permission(val id: String, val title: String, val isEnabled: Boolean) {
    companion object
}
