/*
 * Runs one of several detail-screen actions, picked by caseIndex, against the fragment's viewModel
 * or arguments. The action cases change mutableState, send analytics through the view model's
 * tracker, or launch resend and cancel coroutines, and they return Unit. Cases 2 and 3 instead
 * return a value built from the fragment's arguments, so each caller must know which index yields
 * what.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.inactiveteammemberdetail

import androidx.lifecycle.viewModelScope
import app.analytics.events.ClickedTeamsMemberCancelConfirmation
import app.analytics.events.ClickedTeamsMemberCancelInvitation
import app.analytics.events.ClickedTeamsMemberResendInvitation
import app.analytics.events.MemberDetailsView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.ButtonState

// Shared callback of InActiveTeamMemberFragment; caseIndex selects the action to run
class InActiveTeamMemberLambda(
    val fragment: InActiveTeamMemberFragment,
    val caseIndex: Int
) : () -> Any {

    /**
     * Any index outside 0 to 4 falls into the dismiss branch, negatives included.
     */
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                // action button: asks to confirm a cancel, or resends the invite
                val viewModel = fragment.viewModel
                val inviteId = fragment.inviteId
                val mutableState = viewModel.mutableState
                val buttonState = mutableState.value?.buttonState
                val tracker = viewModel.tracker
                // A null state, or a buttonState that is null or any other value, does nothing and
                // sends no analytics.
                when (buttonState) {
                    ButtonState.CANCEL -> {
                        val details = viewModel.details
                        if (details != null) {
                            // Analytics is skipped while details is still null, but the cancel
                            // dialog opens anyway.
                            tracker.track(ClickedTeamsMemberCancelInvitation(details))
                        }
                        // Only the dialog flag is set here; the cancel request itself waits for
                        // case 1.
                        mutableState.value = viewModel.currentState().copy(showCancelDialog = true)
                    }
                    ButtonState.RESEND -> {
                        val details = viewModel.details
                        if (details != null) {
                            tracker.track(ClickedTeamsMemberResendInvitation(details))
                        }
                        // Loading is shown before the launch, and resendInvite clears it through
                        // either toDetailState or showError.
                        mutableState.value = viewModel.currentState().copy(isLoading = true)
                        // viewModelScope runs on the main dispatcher, which resendInvite needs
                        // because it sets LiveData values directly.
                        viewModel.viewModelScope.launch {
                            viewModel.resendInvite(inviteId)
                        }
                    }
                    else -> {
                    }
                }
                return Unit
            }
            1 -> {
                // cancel confirmed in the dialog
                val viewModel = fragment.viewModel
                val inviteId = fragment.inviteId
                // One state write hides the dialog and shows loading together, so no state in
                // between is ever published.
                viewModel.mutableState.value =
                    viewModel.currentState().copy(isLoading = true, showCancelDialog = false)
                val details = viewModel.details
                if (details != null) {
                    viewModel.tracker.track(ClickedTeamsMemberCancelConfirmation(details))
                }
                // The explicit main dispatcher keeps cancelInvite's direct mutableState writes on
                // the main thread.
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.cancelInvite(inviteId)
                }
                return Unit
            }
            2 -> {
                // Throws IllegalArgumentException when arguments are absent or hold no INVITE_ID
                // string.
                return requireNotNull(fragment.arguments?.getString("INVITE_ID"))
            }
            3 -> {
                val invitationId = fragment.inviteId
                // A missing role or status becomes an empty string in the event, while the id
                // comes from fragment.inviteId.
                val role = fragment.arguments?.getString("role") ?: ""
                val status = fragment.arguments?.getString("status") ?: ""
                return MemberDetailsView(inviteId = invitationId, status = status, role = role)
            }
            4 -> {
                val viewModel = fragment.viewModel
                // Closing goes out as a one-shot singleEvent, the same path onBackPressed uses.
                viewModel.singleEvent.value = CloseScreenEvent
                return Unit
            }
            else -> {
                // cancel dialog dismissed
                val viewModel = fragment.viewModel
                viewModel.mutableState.value = viewModel.currentState().copy(showCancelDialog = false)
                return Unit
            }
        }
    }
}
