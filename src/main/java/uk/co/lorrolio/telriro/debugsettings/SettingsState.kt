/*
 * Read-only snapshot of debug settings: branch, permission flags, customer identifiers and deep
 * links.
 */
package uk.co.lorrolio.telriro.debugsettings

data class SettingsState(
    val branchCode: String,
    val hasBranchChanged: Boolean,
    val permissions: List<Permission>,
    val contactId: String?,
    val customerId: String?,
    val deepLinks: List<DeeplinkUrl>
)
