/*
 * Preloads data after a successful login inside the view model's scope, so invoke returns once the
 * coroutine is launched and not when preloading ends. Finding invites ends the flow with an
 * Invites event. An empty list or a failed search runs the contact path instead, which identifies
 * the user, loads flags, starts the user interactor and emits Home. A failed contact lookup
 * becomes a login error.
 */
package uk.co.lorrolio.telriro.authentication.impl.login.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging2.Logger2
import loginresult.GenericLoginError
import loginresult.NoCustomersLoginError
import app.constants.ErrorResult as Failure
import app.constants.SuccessResult as Success
import ui.input.key.identifyUser
import uk.co.lorrolio.telriro.coreentity.extensions.onErrorSuspend
import uk.co.lorrolio.telriro.coreentity.extensions.onSuccessSuspend
import uk.co.lorrolio.telriro.domain.repository.selectaccount.CustomersGateway

internal class PreloadDataBlock(
    private val screen: WelcomeViewModel,
) {
    suspend operator fun invoke() {
        // Both the empty-invites branch and the failed-search branch call this, so either way
        // login continues to Home or to an error.
        val onContinue: suspend () -> Unit = {
            val result = screen.aggregatorInteractor.getCustomerContact()
                .onSuccessSuspend { contact ->
                    Logger2.logger.info("User identified - contactId: ${contact.contactId} - ${contact.customerId}")
                    screen.tracker.identifyUser(contact.customerId, contact.contactId, contact.marketId.id)
                    // Off the main thread: each attempt waits up to 2s for the flags.
                    withContext(Dispatchers.IO) {
                        screen.loadFeatureFlags(contact)
                    }
                    screen.userInteractor.start()
                    screen.errorEvent.value = Home
                    screen.trackLoginPerformance("home", true)
                }
            // Anything thrown while reporting the failure is dropped.
            try {
                when (result) {
                    is Success -> Unit
                    is Failure -> {
                        val failure = result.error
                        // Only a missing customer association gets its own error; any other
                        // failure is reported as generic.
                        if (failure is CustomersGateway.NoCustomersAssociated) {
                            screen.handleLoginError(NoCustomersLoginError)
                        } else {
                            screen.handleLoginError(GenericLoginError)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                Failure(throwable, true)
            }
        }
        // A failed invite search is not shown to the user; it falls back to the normal contact
        // path.
        screen.viewModelScope.launch {
            screen.invitesInteractor.inviteRepo.searchForInvites()
                .onSuccessSuspend { invites ->
                    if (invites.isNotEmpty()) {
                        // State goes back to Idle before the event, because the flow stops here
                        // instead of going on to Home.
                        screen.mutableState.value = Idle
                        screen.errorEvent.value = Invites(invites)
                        screen.trackLoginPerformance("invites", true)
                    } else {
                        onContinue()
                    }
                }
                .onErrorSuspend { onContinue() }
        }
    }
}
