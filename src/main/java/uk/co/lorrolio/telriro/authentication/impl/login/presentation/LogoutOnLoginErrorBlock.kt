/*
 * Logs the user out through the screen's logout interactor each time it is invoked.
 */
package uk.co.lorrolio.telriro.authentication.impl.login.presentation

internal class LogoutOnLoginErrorBlock(
    private val screen: WelcomeViewModel,
) {
    suspend operator fun invoke() {
        screen.logoutInteractor.logout()
    }
}
