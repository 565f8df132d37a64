package uk.co.lorrolio.telriro.authentication.impl.interceptors

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import logging2.Logger2
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import uk.co.lorrolio.telriro.authentication.impl.token.repository.TokenRepositoryImpl
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull

class AccessTokenAuthenticator(
  private val tokenRepository: TokenRepositoryImpl
) : Authenticator {

    /**
     * Forces to request a new Access Token when the server returns 401
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        val originalRequest = response.request
        // Only requests sent without an Authorization header are retried
       if (originalRequest.header("Authorization") == null) {
            // Authenticator runs synchronously on the OkHttp thread, so the suspend refresh has to
            // block here.
            val accessToken = runBlocking(EmptyCoroutineContext) {
                Logger2.debug("AccessTokenAuthenticator refreshing")
                tokenRepository.refreshToken().getOrNull()
            }
            //If we get a valid new access token retry the request with the new token
            return when {
                // A null or empty token gives up, and the caller receives the 401.
                !accessToken.isNullOrEmpty() ->
                    originalRequest.newBuilder()
                        .header("Authorization", "Bearer $accessToken")
                        .build()
                else -> null
            }

        } else {
            // The request already carried a token and still got 401; returning null makes OkHttp
            // stop, so a request retried with a new token is not retried again.
            return null
        }
    }
}
