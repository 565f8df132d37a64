/*
 * Reads and refreshes the stored access token through an Auth0 SecureCredentialsManager and turns
 * each outcome into a ConstantsHolder value. getToken and refreshToken take one shared mutex
 * before calling auth0Token and auth0RefreshToken, so a read and a forced refresh made through
 * them never overlap. A network error inside a CredentialsManagerException becomes
 * NoNetworkConnection, and other failures return the exception itself.
 */
package uk.co.lorrolio.telriro.authentication.impl.token.repository

import app.constants.ConstantsHolder
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.Storage
import com.auth0.android.result.Credentials
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging2.LoggerHolder
import uk.co.lorrolio.telriro.authentication.token.api.TokenRepository.NoNetworkConnection
import uk.co.lorrolio.telriro.authentication.token.api.TokenRepository.NotValidCredentials
import uk.co.lorrolio.telriro.coreentity.extensions.fromNullable
import java.util.Date

class TokenRepositoryImpl(
    private val secureCredentialsManager: SecureCredentialsManager,
    dependency: Storage,
) {

    // Serialises token reads and refreshes so only one runs at a time.
    private val mutex = Mutex()

    suspend fun getToken(): ConstantsHolder<String?> = mutex.withLock {
        auth0Token()
    }

    suspend fun auth0Token() = try {
        // Credentials pass only if they stay unexpired for at least 30 more seconds; otherwise
        // nothing is fetched and NotValidCredentials is returned.
        if (secureCredentialsManager.hasValidCredentials(30L)) {
            // Asks for no scope, no minimum lifetime, no extra parameters and no forced refresh,
            // since the 30-second check above has already passed.
            val credentials: Credentials = secureCredentialsManager.awaitCredentials(
                null,
                0,
                emptyMap(),
                false
            )
            LoggerHolder.logger.info("Credentials will expire in: ${credentials.expiresAt.time}, current time: ${Date().time}")
            fromNullable(credentials.accessToken)
        } else {
            LoggerHolder.logger.info("Credentials are not valid")
            ConstantsHolder.error(NotValidCredentials())
        }
    } catch (e: CredentialsManagerException) {
        // Only an AuthenticationException cause flagged as a network error maps to
        // NoNetworkConnection; any other cause, or none, returns e wrapped.
        if ((e.cause as? AuthenticationException)?.isNetworkError == true) {
            ConstantsHolder.error(NoNetworkConnection())
        } else {
            LoggerHolder.logger.error(e, "Problem when getting token")
            ConstantsHolder.error(e)
        }
    }

    suspend fun refreshToken(): ConstantsHolder<String?> = mutex.withLock {
        auth0RefreshToken()
    }

    suspend fun auth0RefreshToken() = try {
        LoggerHolder.logger.info("Refreshing token")
        // Forces a refresh with the email and offline_access scopes and a minimum lifetime of 30.
        val credentials: Credentials = secureCredentialsManager.awaitCredentials(
            "email offline_access",
            30,
            emptyMap(),
            true
        )
        // Stores the renewed credentials so that later getToken calls read them.
        secureCredentialsManager.saveCredentials(credentials)
        fromNullable(credentials.accessToken)
    } catch (e: CredentialsManagerException) {
        LoggerHolder.logger.error(e, "Problem when refreshing token")
        LoggerHolder.logger.error(e.cause, "Exception cause when refreshing the token")
        if ((e.cause as? AuthenticationException)?.isNetworkError == true) {
            LoggerHolder.logger.info("No internet error when refreshing the token")
            ConstantsHolder.error(NoNetworkConnection())
        } else {
            ConstantsHolder.error(e)
        }
    }
}
