/*
 * Loads the customer contact at start-up and branches on the result. A contact starts
 * LoadDataToLoginUser in a new coroutine. An error leads to the no-network state for the two
 * network error types, or to a logout for anything else. Both handlers also record
 * contactLoadTime. The outer catch maps exceptions thrown by the interactors onto the same
 * outcomes, but a cancellation while still in the initial state is only logged.
 */
package uk.co.lorrolio.telriro.screens.startup

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloNetworkException
import app.dorvonex.data.CustomerContactEntity
import dispatcher.LaunchDispatcher
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import logging2.Logger2
import outcome.DataResult
import app.constants.ErrorResult
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.authentication.token.api.TokenRepository.NoNetworkConnection
import uk.co.lorrolio.telriro.core.common.InitialState

internal class PreloadData(
    private val viewModel: StartUpViewModel,
    private val intent: Intent?
) {
    suspend operator fun invoke() {
        try {
            viewModel.userInteractor.start()
            // result is a var so that a throw inside onContact can replace the success with an
            // ErrorResult, which the second block then sends to onError.
            var result: DataResult<CustomerContactEntity> = viewModel.aggregatorInteractor.getCustomerContact()
            // A failure in the success handler is passed on to the failure handler
            try {
                when (result) {
                    is SuccessResult -> onContact(result.data)
                    is ErrorResult -> Unit
                }
            } catch (throwable: Throwable) {
                // For example, if onContact throws, onError then logs the user out unless the
                // throwable is one of the two network types.
                result = ErrorResult(throwable, true)
            }
            // A failure in the failure handler is dropped
            try {
                when (result) {
                    is SuccessResult -> Unit
                    is ErrorResult -> onError(result.error)
                }
            } catch (throwable: Throwable) {
                ErrorResult(throwable, true)
            }
        } catch (throwable: Throwable) {
            // These failures come from start or getCustomerContact before any handler runs.
            // Network errors show NoNetwork rather than logging out.
            when (throwable) {
                is ApolloNetworkException,
                is NoNetworkConnection,
                -> {
                    Logger2.log.errorWithMessage(throwable, "No network connection")
                    viewModel.updateState(NoNetwork)
                }

                is CancellationException -> {
                    // A cancellation in the initial state is only logged
                    if (viewModel.appState.value == InitialState)
                        Logger2.log.errorWithMessage(throwable, "Job cancelled with no reason")
                    else {
                        Logger2.log.error(throwable)
                        viewModel.logoutUser()
                    }
                }

                else -> {
                    Logger2.log.error(throwable)
                    viewModel.logoutUser()
                }
            }
        }
    }

    private fun onContact(contact: CustomerContactEntity) {
        with(viewModel.startUpTimings) {
            // contactLoadTime is the time in ms from startTime to now. For example, a startTime of
            // 1000 and a clock reading of 1450 give 450.
            contactLoadTime = viewModel.startUpTimings.clock.millis() - startTime
        }
        // launch returns at once, so PreloadData finishes before login does. Failures inside
        // LoadDataToLoginUser are handled there, not by the catch blocks in this class.
        viewModel.viewModelScope.launch(LaunchDispatcher.get()) {
            LoadDataToLoginUser(viewModel, contact, intent).invoke()
        }
    }

    private fun onError(error: Throwable) {
        with(viewModel.startUpTimings) {
            contactLoadTime = viewModel.startUpTimings.clock.millis() - startTime
        }
        // The same two network error types as in the outer catch decide between NoNetwork and
        // logout.
        if (error is ApolloNetworkException || error is NoNetworkConnection) {
            Logger2.log.info("No network connection when getting customer entity, showing modal")
            viewModel.updateState(NoNetwork)
        } else {
            Logger2.log.info("Contact is null or no customers are associated")
            viewModel.logoutUser()
        }
    }
}
