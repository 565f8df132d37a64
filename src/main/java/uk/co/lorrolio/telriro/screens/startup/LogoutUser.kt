/*
 * Logs the user out through the logout use case. The state then moves to Login even when logout
 * throws, because that update sits in finally.
 */
package uk.co.lorrolio.telriro.screens.startup

import logging2.Logger2

internal class LogoutUser(
    private val viewModel: StartUpViewModel,
) {
    suspend operator fun invoke() {
        try {
            viewModel.logoutUseCase.logout()
        } catch (throwable: Throwable) {
            Logger2.log.error(throwable)
        } finally {
            viewModel.updateState(Login)
        }
    }
}
