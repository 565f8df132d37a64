package uk.co.lorrolio.telriro.authentication.impl.interceptors

import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import logging2.Logger2
import app.constants.ErrorResult
import uk.co.lorrolio.telriro.authentication.impl.token.repository.TokenRepositoryImpl
import uk.co.lorrolio.telriro.authentication.token.api.TokenRepository
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.coreentity.extensions.isFailure

class AuthorizationInterceptorImpl(private val tokenRepository: TokenRepositoryImpl) {

    private data class LoggingOutException(override val message: String) : Exception(message)

    private suspend fun refreshTokenAndRetry(
        chain: HttpInterceptorChain,
        request: HttpRequest
    ): HttpResponse {
        val refreshResult = tokenRepository.refreshToken()
        val accessToken: String? = refreshResult.getOrNull()

        when {
            refreshResult.isFailure() -> {
                // Relies on a failed result being an ErrorResult.
                val cause = (refreshResult as ErrorResult).error
                // Only a missing network is rethrown and leaves the session in place; every other
                // failure logs out.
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
            // A successful refresh that yields no token is treated like a failure.
            accessToken.isNullOrEmpty() -> {
                return logoutAndReturnUnauthorized()
            }
            else -> {
                val authorizedRequest = addAuthorizationHeaders(request, accessToken)
                val response = chain.proceed(authorizedRequest)
                return if (response.statusCode != 401) {
                    logFailedResponse(response)
                    response
                } else {
                    // Empty when the header is absent, so the log line is still written.
                    val operationName = request.headers.firstOrNull {
                        it.name == "X-APOLLO-OPERATION-NAME"
                    }?.value ?: ""
                    Logger2.error("Call responded with 401 for operation $operationName")
                    // The fresh token was also rejected, so the main activity is restarted and a
                    // bare 401 with no headers or body is returned instead of refreshing again.
                    restartMainActivity()
                    HttpResponse(401, arrayListOf(), null, null)
                }
            }
        }
    }

}
