/*
 * View model that holds the invite stack and the invite currently shown, and signals the screen
 * when no invites remain. State and events live in mutable flows exposed read-only, and the screen
 * writes the initial stack directly into stateFlow.
 */
package uk.co.lorrolio.telriro.invite.impl.presentation.invite

import androidx.lifecycle.ViewModel
import uk.co.lorrolio.telriro.data.repository.invite.InvitesRepositoryImpl
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s
import com.google.gson.Gson
import java.util.EmptyStackException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.presets.OnceValue
import uk.co.lorrolio.telriro.invite.impl.domain.InviteAcceptInteractor

internal class InviteViewModel(
    val interactor: InviteAcceptInteractor,
    val invitesRepository: Lazy<InvitesRepositoryImpl>,
    val tracker: AnalyticsTracker,
    val gson: Gson,
) : ViewModel() {
    /**
     * Loading starts true and stays so until the first navigateBack sets it false.
     */
    val stateFlow = MutableStateFlow(
        InviteAnswerState(isLoading = true, invite = null, inviteStack = null, showError = OnceValue(null))
    )

    // One-shot navigation events, consumed by the screen
    val eventFlow: MutableStateFlow<OnceValue<InviteEvent?>> = s(null)

    val state = stateFlow.asStateFlow()
    val events = eventFlow.asStateFlow()

    // Shows the next invite from the stack; once the stack is empty, emits a back event
    fun navigateBack() {
        try {
            // With a null stack the safe call yields null, so the invite is cleared without an
            // exception; only an empty stack throws.
            val nextInvite = state.value.inviteStack?.pop()
            stateFlow.value = state.value.copy(
                isLoading = false,
                invite = nextInvite
            )
        } catch (e: EmptyStackException) {
            // Loading is cleared before the back event is emitted, so the screen is not left
            // showing progress.
            hideDialog()
            eventFlow.value = OnceValue(InviteBackEvent)
        }
    }

    /**
     * Sets the loading flag only, without touching showError.
     */
    fun showDialog() {
        stateFlow.value = state.value.copy(isLoading = true)
    }

    /**
     * Clears only the loading flag; the screen passes this as the error dialog's close action.
     */
    fun hideDialog() {
        stateFlow.value = state.value.copy(isLoading = false)
    }
}
