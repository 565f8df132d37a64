/*
 * Supplies a remembered close-dialog callback; onCloseDialog copies the state with showError set
 * to a fresh OnceValue(false), leaving every other field unchanged.
 */
package uk.co.lorrolio.telriro.invite.impl.presentation.invite

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.presets.OnceValue

@Composable
internal fun rememberCloseInviteDialogAction(receiver: InviteQuestionViewModel): () -> Unit {
    return remember(receiver) {
        receiver::onCloseDialog
    }
}

internal fun InviteQuestionViewModel.onCloseDialog() {
    stateFlow.value = state.value.copy(showError = OnceValue(false))
}
