/*
 * Restores the selection to the snapshot taken when permissions were loaded.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission

internal class OnResetClick(private val receiver: TeamsPermissionsViewModel) : () -> Unit {
    override fun invoke() {
        receiver.selectionFlow.value = receiver.currentSelection
    }
}
