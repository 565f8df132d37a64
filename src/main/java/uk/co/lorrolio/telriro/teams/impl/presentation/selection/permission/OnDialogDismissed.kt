/*
 * Hides the confirmation dialog and leaves the selection and loading state unchanged.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission

internal class OnDialogDismissed(private val receiver: TeamsPermissionsViewModel): () -> Unit {
    override fun invoke() {
        receiver.currentState = receiver.currentState.copy(
            isPermissionDialogVisible = false
        )
    }
}
