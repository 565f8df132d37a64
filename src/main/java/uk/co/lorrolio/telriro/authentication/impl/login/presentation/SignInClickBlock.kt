/*
 * Runs login with the given context; success moves on to data preload through the screen, and any
 * LoginError goes to the screen's error handling.
 */
package uk.co.lorrolio.telriro.authentication.impl.login.presentation

import android.content.Context
import loginresult.LoginError
import loginresult.LoginSuccess

internal class SignInClickBlock(
    private val screen: WelcomeViewModel,
    private val context: Context,
) {
    suspend operator fun invoke() {
        when (val result = screen.loginInteractor.login(context)) {
            LoginSuccess -> screen.preloadData()
            is LoginError -> screen.handleLoginError(result)
        }
    }
}
