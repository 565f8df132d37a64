/*
 * Logs the user out: shows loading, tracks a logout event, calls the logout interactor, then
 * clears loading and emits LogoutCompleted.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

import app.analytics.events.LogoutEvent
import logging.Logger
import app.presets.OnceValue

import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull

internal suspend fun AccountViewModel.onLogoutClick() {
    try {
        setState(state.copy(isLoading = true))

        val userProfile = userRepository.getCachedUser().getOrNull()
        // With no cached profile or email, the event carries an empty string.
        analyticsTracker.track(LogoutEvent(userProfile?.email ?: ""))

        logoutInteractor.logout()

        setState(state.copy(isLoading = false))

        eventChannel.setValue(LogoutCompleted)
    } catch (error: Exception) {
        Logger.logException(error)
        setState(state.copy(isLoading = false, error = OnceValue(error)))
    }
}
