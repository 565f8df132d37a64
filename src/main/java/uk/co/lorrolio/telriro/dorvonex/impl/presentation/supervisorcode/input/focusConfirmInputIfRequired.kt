/*
 * Requests keyboard focus for the confirmation field when the state's shouldConfirmInputHaveFocus
 * flag is set, and does nothing when it is not.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.focusConfirmInputIfRequired(
    state: UpdateSupervisorCodeInputState,
    secondInputFocusRequester: FocusRequester
) {
    if (state.shouldConfirmInputHaveFocus) {
        secondInputFocusRequester.requestFocus()
    }
}
