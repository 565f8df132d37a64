/*
 * Clears the stored credentials during logout and reports Low as its logout priority.
 */
package uk.co.lorrolio.telriro.authentication.impl.logout.data

import com.auth0.android.authentication.storage.BaseCredentialsManager as CredentialsManager
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import logging.Logger
import logout.LogoutHandler
import uk.co.lorrolio.telriro.authentication.logout.api.LogoutPriority

class LogoutGatewayImpl(private val credentialsManager: CredentialsManager) : LogoutHandler {
    override fun getLogoutPriority(): LogoutPriority = LogoutPriority.Low

    override suspend fun clear() {
        coroutineScope {
            // The clear runs in a child coroutine that is awaited at once, so clear() returns only
            // after it finishes.
            this.async {
                try {
                    credentialsManager.clearCredentials()
                }
                catch (ex: Throwable) {
                    Logger.error(ex)
                }
            }.await()
        }
    }
}
