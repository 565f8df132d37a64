/*
 * Adds platform, app-version and bearer-token headers to each outgoing Apollo GraphQL request,
 * reading the token from the repository on the IO dispatcher. It picks a path from the token
 * lookup and the logged-in-area flag: send directly, or refresh the token and retry once. A 401 on
 * the first send also goes through that refresh-and-retry. If a refresh fails for any reason other
 * than NoNetworkConnection, or the retried call still gets 401, the app's launch activity is
 * restarted as logged out and a bodyless 401 response is returned. Responses with a status other
 * than 200 are logged with their operation name.
 */
package uk.co.lorrolio.telriro.authentication.impl.interceptors

import android.app.Application
import android.content.Intent
import appversion.Clock2
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import com.altalix.analytics.AnalyticsTracker
import dispatchers.DispatcherProvider
import app.analytics.events.AutoLogOutEvent
import loggedin.IsUserInLoggedInAreaInteractor
import kotlinx.coroutines.withContext
import logging2.Logger2
import app.constants.ErrorResult
import uk.co.lorrolio.telriro.authentication.impl.token.repository.TokenRepositoryImpl
import uk.co.lorrolio.telriro.authentication.token.api.TokenRepository
import uk.co.lorrolio.telriro.authentication.token.api.TokenRepository.NoNetworkConnection
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.coreentity.extensions.isFailure

class AuthorizationInterceptorImpl(
    private val appVersionRepo: Clock2,
    private val dispatcherProvider: DispatcherProvider,
    private val tokenRepository: TokenRepositoryImpl,
    private val isUserInLoggedInAreaInteractor: IsUserInLoggedInAreaInteractor,
    private val appContext: Application,
    private val tracker: AnalyticsTracker,
) : HttpInterceptor {

    override suspend fun intercept(
        request: HttpRequest,
        chain: HttpInterceptorChain,
    ): HttpResponse {
        // Any exception during the header lookup yields an empty name; the name only appears in
        // log text.
        val operationName = kotlin.runCatching {
            request.headers.find { it.name == X_APOLLO_OPERATION_NAME }?.value
        }.getOrNull().orEmpty()

        Logger2.info("Getting token | $operationName")
        // The result may be a failure wrapper, so it is checked before the token value is trusted.
        val authTokenResult = withContext(dispatcherProvider.io) {
            tokenRepository.getToken()
        }
        val token = authTokenResult.getOrNull()

        // The lock is on the interactor object itself, the same monitor restartMainActivity takes
        // for its own read.
        val isUserLoggedInArea = synchronized(isUserInLoggedInAreaInteractor) {
            isUserInLoggedInAreaInteractor().get()
        }

        // Branch order matters: failures first, then an empty token, then a usable token.
        // Everything else falls to the last branch, including a null token or being outside the
        // logged-in area. For example, an empty token outside the logged-in area is sent as
        // "Bearer ".
        return when {
            authTokenResult.isFailure -> {
                // The cast assumes every failure result is an ErrorResult.
                when (val error = (authTokenResult as ErrorResult).error) {
                    is NoNetworkConnection -> {
                        Logger2.error(error, "No connection found during operation $operationName")
                        throw error
                    }

                    else -> {
                        Logger2.error(error, "Error on $operationName")
                        refreshTokenAndRetry(chain, request)
                    }
                }
            }

            // Only an empty string triggers a refresh here; a null token from a successful lookup
            // skips refreshing and reaches the last branch.
            token != null && token.isEmpty() && isUserLoggedInArea -> {
                Logger2.info("Token is empty, refreshing token | $operationName")
                refreshTokenAndRetry(chain, request)
            }

            !token.isNullOrEmpty() && isUserLoggedInArea -> performRequest(chain, request, token)

            else -> {
                Logger2.info("Token is empty: ${token?.isEmpty()} && isUserLoggedInArea: $isUserLoggedInArea | $operationName")
                performRequest(chain, request, token ?: "")
            }
        }
    }

    /**
     * Callers pass the original request on retry, not the one built here, so the headers are
     * rebuilt from it with the new token.
     */
    private fun addAuthorizationHeaders(
        request: HttpRequest,
        token: String,
    ): HttpRequest {
        return with(request.newBuilder()) {
            addHeaders(
                listOf(
                    HttpHeader("consumer-platform", "Android"),
                    HttpHeader("consumer-version", appVersionRepo.appVersion().toString()),
                    HttpHeader("Authorization", "Bearer $token"),
                )
            )
            build()
        }
    }

    private suspend fun performRequest(
        chain: HttpInterceptorChain,
        request: HttpRequest,
        token: String,
    ): HttpResponse {
        val requestWithAuth = addAuthorizationHeaders(request, token)
        val response = chain.proceed(requestWithAuth)
        // The 401 body is closed before retrying. Only one retry happens, because
        // refreshTokenAndRetry never calls back into performRequest.
        val finalResponse = if (response.statusCode == 401) {
            response.body?.close()
            refreshTokenAndRetry(chain, request)
        } else {
            response
        }
        // The original response is the one logged, also when a retry replaced it
        logFailedResponse(response)
        return finalResponse
    }

    private suspend fun refreshTokenAndRetry(
        chain: HttpInterceptorChain,
        request: HttpRequest
    ): HttpResponse {
        // Unlike getToken, the refresh runs on the caller's coroutine context without switching to
        // the IO dispatcher.
        val refreshResult = tokenRepository.refreshToken()
        val accessToken: String? = refreshResult.getOrNull()

        when {
            // NoNetworkConnection is rethrown so the caller sees the error without a logout; every
            // other failure cause logs the user out.
            refreshResult.isFailure() -> {
                val cause = (refreshResult as ErrorResult).error
                when (cause) {
                    is TokenRepository.NoNetworkConnection -> {
                        //No internet connection then the application will not be logout
                        throw cause
                    }
                    is TokenRepository.NotValidCredentials -> {
                        //If not valid credentials the application will be logout
                        return logoutAndReturnUnauthorized()
                    }
                    else -> {
                        return logoutAndReturnUnauthorized()
                    }
                }
            }
            // A refresh that succeeds but yields null or "" is treated the same as a failed one.
            accessToken.isNullOrEmpty() -> {
                return logoutAndReturnUnauthorized()
            }
            else -> {
                val authorizedRequest = addAuthorizationHeaders(request, accessToken)
                val response = chain.proceed(authorizedRequest)
                // A second 401, even with a freshly refreshed token, ends the session. This
                // synthetic 401 is not passed to logFailedResponse.
                return if (response.statusCode != 401) {
                    logFailedResponse(response)
                    response
                } else {
                    response.body?.close()
                    val operationName = request.headers.firstOrNull {
                        it.name == "X-APOLLO-OPERATION-NAME"
                    }?.value ?: ""
                    Logger2.error("Call responded with 401 for operation $operationName")
                    restartMainActivity()
                    HttpResponse.Builder(statusCode = 401).build()
                }
            }
        }
    }

    private fun logoutAndReturnUnauthorized(): HttpResponse {
        Logger2.info("No token to refresh, logging out user")
        restartMainActivity()

        // The returned response has only a status code set; no headers or body are added.
        return HttpResponse.Builder(statusCode = 401).build()
    }

    private fun restartMainActivity() {
        Logger2.info("Trying to restart main activity")

        // The restart happens only inside the logged-in area; otherwise this method only logs, and
        // callers still return their 401.
        val isUserLoggedInArea = synchronized(isUserInLoggedInAreaInteractor) {
            isUserInLoggedInAreaInteractor().get()
        }

        if (isUserLoggedInArea) {
            Logger2.error(LoggingOutException("User is being logged out"))
            tracker.track(AutoLogOutEvent.INSTANCE)
            with(appContext) {
                // If the package has no launch intent, no activity is started, but the error log
                // and the analytics event have already been sent.
                val mStartActivity = packageManager.getLaunchIntentForPackage(packageName)
                if (mStartActivity != null) {
                    // makeRestartActivityTask clears the current task and starts the launch
                    // activity as its root. The extra marks that the user was logged out.
                    val mainActivityIntent = Intent.makeRestartActivityTask(mStartActivity.component)
                    mainActivityIntent.putExtra("intent_user_logged_out", true)
                    startActivity(mainActivityIntent)
                }
            }
        }
    }

    // Reported when the user is logged out automatically
    private data class LoggingOutException(override val message: String) : Exception(message)

    companion object {

        private const val X_APOLLO_OPERATION_NAME = "X-APOLLO-OPERATION-NAME"

        private fun logFailedResponse(response: HttpResponse) {
            // Any status other than 200 is logged, including other 2xx codes such as 204.
            if (response.statusCode != 200) {
                val operationName = response.headers.find { it.name == X_APOLLO_OPERATION_NAME }?.value
                Logger2.info("Graphql call failed with operation: ${operationName.orEmpty()} - status code: ${response.statusCode}")
            }
        }
    }
}
