/*
 * Chooses the first screen from the splash interactor's result. A NoNetworkConnection error shows
 * the no-network state. A user who is not logged in goes to Login, a force-logout extra logs the
 * user out, and a logged-in user may start an invite check in a new coroutine. Cancellation is
 * rethrown, while any other throwable logs the user out.
 */
package uk.co.lorrolio.telriro.screens.startup

import android.content.Intent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import logging2.Logger2
import app.constants.ErrorResult
import uk.co.lorrolio.telriro.authentication.token.api.TokenRepository.NoNetworkConnection
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.coreentity.extensions.isError

internal class StartNavigation(
    private val viewModel: StartUpViewModel,
    private val intent: Intent?
) {
    suspend operator fun invoke() {
        try {
            val result = viewModel.splashInteractor()
            if (result.isError() && (result as ErrorResult).error is NoNetworkConnection) {
                viewModel.updateState(NoNetwork)
                return
            }
            // A null from getOrNull counts as not logged in.
            val isLoggedIn = result.getOrNull() ?: false
            // forceLogout is null when there is no intent, and the == true checks treat null as
            // false.
            val forceLogout = intent?.getBooleanExtra("intent_user_logged_out", false)
            Logger2.log.info("Starting navigation - is user logged in: $isLoggedIn - is force logout: $forceLogout")
            when {
                !isLoggedIn || forceLogout == true -> {
                    if (forceLogout == true) {
                        viewModel.logoutUser()
                    } else viewModel.updateState(Login)
                }

                // This branch is reached only when the user is logged in and no forced logout was
                // requested.
                isLoggedIn -> {
                    val isAlreadyLoggedIn = viewModel.state is LoggedIn
                    val shouldForwardIntent = viewModel.intentChecker.shouldForward(intent)
                    // isSameIntent compares with ==, so a LoggedIn state holding null matches a
                    // null intent.
                    val isSameIntent = (viewModel.state as? LoggedIn)?.intent == intent
                    // Invites are checked again only when a new intent has to be forwarded
                    if (!isAlreadyLoggedIn || (shouldForwardIntent && !isSameIntent)) {
                        viewModel.viewModelScope.launch {
                            CheckInvites(viewModel, intent).invoke()
                        }
                    }
                }
            }
        } catch (cancellation: CancellationException) {
            // Rethrowing keeps cancellation out of the general catch below, which would otherwise
            // log the user out.
            throw cancellation
        } catch (throwable: Throwable) {
            viewModel.logoutUser()
        }
    }
}
