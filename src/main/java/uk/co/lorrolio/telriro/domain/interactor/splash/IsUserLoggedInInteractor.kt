/*
 * Checks for a signed-in user by fetching the user on the IO dispatcher and mapping a returned
 * user to true.
 */
package uk.co.lorrolio.telriro.domain.interactor.splash

import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import uk.co.lorrolio.telriro.authentication.impl.user.domain.UserInteractorImpl
import uk.co.lorrolio.telriro.coreentity.extensions.map

class IsUserLoggedInInteractor(
    private val userDomain: UserInteractorImpl,
    private val dispatcherProvider: DispatcherProvider
) {
    suspend operator fun invoke() = withContext(dispatcherProvider.io) {
        userDomain.getUser().map { true }
    }
}
