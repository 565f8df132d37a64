/*
 * Backs the wrong-account screen. On resume it loads the current user once to learn the contact
 * id, then reports a screen view. The continue and logout buttons report click events and publish
 * a one-shot navigation value that the screen consumes. Logout shows loading and waits for the
 * logout call before navigating. All handlers share the inviteId and contactId fields for
 * tracking.
 */
package uk.co.lorrolio.telriro.invite.impl.presentation.wrongaccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2
import dagger.hilt.android.lifecycle.HiltViewModel
import app.presets.OnceValue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.constants.ErrorResult
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.authentication.impl.logout.domain.LogoutInteractorImpl
import uk.co.lorrolio.telriro.authentication.impl.user.domain.UserInteractorImpl
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.coreentity.extensions.map

@HiltViewModel
internal class WrongAccountViewModel @Inject constructor(
    private val tracker: AnalyticsTracker,
    private val userDomain: UserInteractorImpl,
    private val logoutUseCase: LogoutInteractorImpl
) : ViewModel() {

    /**
     * Set on each resume; tracking sends an empty string while it is null.
     */
    var inviteId: String? = null
    var contactId: String? = null

    /**
     * Starts in loading; the flag is cleared only when a user load succeeds or a logout ends.
     */
    private val mutableUiState = MutableStateFlow(WrongAccountState(true))
    val uiState = mutableUiState.asStateFlow()

    val mutableNavigationEvent: MutableStateFlow<OnceValue<WrongAccountNavigation>> = z0_2.s(null)
    val navigationEvent: StateFlow<OnceValue<WrongAccountNavigation>> = mutableNavigationEvent.asStateFlow()

    fun onResumed(deeplinkInviteId: String?) {
        inviteId = deeplinkInviteId

        viewModelScope.launch {
            // A cached contact id skips the user load, so only the first successful resume fetches
            // the user.
            val contactId = contactId ?: run {
                // remember the contact id of a loaded user; a failing handler turns into an error result
                val userResult = userDomain.getUser().let { result ->
                    try {
                        when (result) {
                            is SuccessResult -> {
                                this@WrongAccountViewModel.contactId = result.data.contactId
                            }
                            is ErrorResult -> Unit
                        }
                        result
                    } catch (e: Throwable) {
                        // Turns a throw from the handler above into an error result instead of
                        // letting it escape the coroutine.
                        ErrorResult(e, true)
                    }
                }

                val contactIdResult = userResult.map { it.contactId }.let { result ->
                    try {
                        when (result) {
                            is SuccessResult -> {
                                mutableUiState.value = uiState.value.copy(isLoading = false)
                            }
                            is ErrorResult -> Unit
                        }
                        result
                    } catch (e: Throwable) {
                        ErrorResult(e, true)
                    }
                }

                // Becomes the contact id for this resume's screen view; a null is sent as an empty
                // string.
                contactIdResult.getOrNull()
            }

            tracker.trackScreen(ScreenView(deeplinkInviteId.orEmpty(), contactId.orEmpty()))
        }
    }

    fun onContinue() {
        tracker.trackEvent(OnContinue(inviteId.orEmpty(), contactId.orEmpty()))

        // Published synchronously with no loading step; the screen clears it after invoking
        // onContinue.
        mutableNavigationEvent.value = OnceValue(ContinueNavigation)
    }

    fun onLogout() {
        tracker.trackEvent(OnLogout(inviteId.orEmpty(), contactId.orEmpty()))

        viewModelScope.launch {
            mutableUiState.value = uiState.value.copy(isLoading = true)
            // Navigation is published only after logout returns, and the loading flag covers the
            // wait.
            logoutUseCase.logout()
            mutableUiState.value = uiState.value.copy(isLoading = false)

            mutableNavigationEvent.value = OnceValue(LogoutNavigation)
        }
    }
}
