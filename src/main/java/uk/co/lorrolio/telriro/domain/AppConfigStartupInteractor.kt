/*
 * Startup step that refreshes the app configuration only for a signed-in user, at medium priority,
 * and ignores any refresh failure.
 */
package uk.co.lorrolio.telriro.domain

import startup.StartupInteractor
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.RefreshAppConfigInteractorImpl
import uk.co.lorrolio.telriro.authentication.login.api.UserStartPriority
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.domain.interactor.splash.IsUserLoggedInInteractor

class AppConfigStartupInteractor(
    private val splashInteractor: IsUserLoggedInInteractor,
    private val refreshAppConfigInteractor: RefreshAppConfigInteractorImpl
) : StartupInteractor {

    override suspend fun start() {
        // getOrNull turns a failed login check into null. The != true test then returns early for
        // both null and false.
        splashInteractor()
            .getOrNull()
            .let { isLoggedIn ->
                if (isLoggedIn != true) return
            }
        kotlin.runCatching { refreshAppConfigInteractor.start() }
    }

    override fun getStartPriority(): UserStartPriority = UserStartPriority.Mid
}
