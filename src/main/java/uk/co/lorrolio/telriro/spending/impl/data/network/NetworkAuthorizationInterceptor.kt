/*
 * Adds auth headers to each outgoing OkHttp request using the stored token, and refreshes the
 * token once when it is empty, fails to load or is rejected with 401. intercept blocks the calling
 * thread on the IO dispatcher while it reads the token and the logged-in flag. From those it
 * chooses to forward the request, refresh and retry, or answer locally. Local answers come from
 * createErrorResponse, so callers get a 401 or 500 without the server being contacted. Any
 * exception thrown inside is logged and turned into a local 401.
 */
package uk.co.lorrolio.telriro.spending.impl.data.network

import app.constants.ErrorResult
import appversion.Clock2
import dispatchers.DispatcherProvider
import loggedin.IsUserInLoggedInAreaInteractor
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import logging2.Logger2
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import uk.co.lorrolio.telriro.authentication.impl.token.repository.TokenRepositoryImpl
import uk.co.lorrolio.telriro.authentication.token.api.TokenRepository
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.coreentity.extensions.isFailure

class NetworkAuthorizationInterceptor(
    private val appVersionRepo: Clock2,
    private val dispatcherProvider: DispatcherProvider,
    private val tokenRepository: TokenRepositoryImpl,
    private val isUserInLoggedInAreaInteractor: IsUserInLoggedInAreaInteractor
) : Interceptor {

    /**
     * runBlocking bridges the suspend token calls into OkHttp's blocking intercept method.
     */
    override fun intercept(chain: Interceptor.Chain): Response = try {
        runBlocking(dispatcherProvider.io()) {
            val request = chain.request()
            val operationName = request.url

            // Shared by three branches: it fetches a fresh token, sends the request once with it,
            // and returns that response even if it is another 401, so each call is retried at most
            // once. A null or empty refreshed token gives a local 401 with no network call.
            suspend fun refreshTokenAndRetry(): Response {
                val refreshedToken = tokenRepository.refreshToken().getOrNull()
                if (refreshedToken != null && refreshedToken.isNotEmpty()) {
                    val newRequest = request.addAuthHeaders(refreshedToken)
                    val response = chain.proceed(newRequest)

                    if (response.code == 401) {
                        Logger2.logInfo("Call responded with 401 for operation")
                    } else {
                        response.checkResponseStatus()
                    }
                    return response
                } else {
                    Logger2.logInfo("No token to refresh")
                    return createErrorResponse(chain, 401)
                }
            }

            val token = withContext(dispatcherProvider.io()) {
                tokenRepository.getToken()
            }
            val tokenValue = token.getOrNull()
            // Reads the logged-in flag while holding the interactor's monitor.
            val isLoggedIn = synchronized(isUserInLoggedInAreaInteractor) {
                isUserInLoggedInAreaInteractor.isInLoggedInArea.get()
            }

            when {
                // A NoNetworkConnection error gives a local 500 without trying a refresh; any
                // other failure goes on to refresh and retry.
                token.isFailure -> {
                    val exception = (token as ErrorResult).error
                    if(exception is TokenRepository.NoNetworkConnection ) {
                        Logger2.logError(exception, "No connection found during operation $operationName")
                        return@runBlocking createErrorResponse(chain, 500)
                    } else {
                        Logger2.logError(exception, "Error on $operationName")
                        return@runBlocking withContext(dispatcherProvider.io()) {
                            refreshTokenAndRetry()
                        }
                    }
                }
                else -> {
                    when {
                        // Checked first, so the later branches know the token is non-null and the
                        // user is logged in; a logged-out user gets a local 401 even with a valid
                        // token.
                        tokenValue == null || !isLoggedIn -> {
                            Logger2.logInfo("Token is empty and user is not logged in")
                            return@runBlocking createErrorResponse(chain, 401)
                        }

                        tokenValue.isNotEmpty() && isLoggedIn -> {
                            val newRequest = request.addAuthHeaders(tokenValue)
                            val response = chain.proceed(newRequest)

                            // The first 401 response is closed before the retry so its connection
                            // and body are released; refreshTokenAndRetry then makes the second
                            // and last attempt.
                            if (response.code == 401) {
                               response.checkResponseStatus()
                               response.close()
                               return@runBlocking refreshTokenAndRetry()
                            }
                            return@runBlocking response
                        }

                        else -> {
                            // Reached only when the token is an empty string and the user is
                            // logged in.
                            Logger2.logInfo("Token is empty, refreshing token")
                            return@runBlocking withContext(dispatcherProvider.io()) {
                                refreshTokenAndRetry()
                            }
                        }
                    }
                }
            }
        }
    } catch (e: Exception) {
        Logger2.logException(e)
        createErrorResponse(chain, 401)
    }

    /**
     * Returns a modified copy; header() replaces any existing values under the same names rather
     * than adding duplicates.
     */
    private fun Request.addAuthHeaders(newToken: String): Request =
        newBuilder().apply {
            header("consumer-platform", "Android")
            header("consumer-version", appVersionRepo.appVersion().toString())
            header("Authorization", "Bearer $newToken")
        }.build()

    companion object {
        // Only logs non-200 codes; it never changes or closes the response.
        fun Response.checkResponseStatus() {
            if (this.code != 200) {
                Logger2.logInfo("Graphql call failed with status code: ${this.code}")
            }
        }

        // Builds a local response with an empty body instead of calling the server.
        private fun createErrorResponse(chain: Interceptor.Chain, statusCode: Int): Response {
            // Uses the chain's original request, so the response reports the request without the
            // auth headers.
            return Response.Builder()
                .request(chain.request())
                .protocol(okhttp3.Protocol.HTTP_1_1)
                .message("Error getting token")
                .code(statusCode)
                .body("".toResponseBody())
                .build()
        }
    }
}
