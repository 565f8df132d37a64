/*
 * Handles back by clearing the published selection result to PermissionSelectionNone.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission

internal class OnBackClick(private val receiver: TeamsPermissionsViewModel) : () -> Unit {
    override fun invoke() {
        receiver.errorMapper.value = PermissionSelectionNone.INSTANCE
    }
}
