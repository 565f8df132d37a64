package com.google.firebase.messaging

import android.content.Context
import auth.LoginResult
import auth0.Auth0Config
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.provider.WebAuthProvider
import failure.LoginFailure
import loginresult.LoginSuccess
import com.google.android.gms.measurement.internal.y_2 as MapperRole

/**
 * An R8-merged class of the app. Only the roles whose callers are built are written here.
 *
 * Login repository role (LoginInteractorImpl's repository): [g] opens the hosted log-in page and
 * stores the credentials it returns.
 */
class y_2 private constructor(val tag: Int) {

    private var authApi: AuthenticationAPIClient? = null
    private var authConfig: Auth0Config? = null
    private var credentialsManager: SecureCredentialsManager? = null

    /** The two mapper roles the DI root hands in; the login flow itself does not read them. */
    var first: MapperRole? = null
        private set
    var second: MapperRole? = null
        private set

    constructor(
        authApi: AuthenticationAPIClient,
        authConfig: Auth0Config,
        credentialsManager: SecureCredentialsManager,
        first: MapperRole?,
        second: MapperRole?,
    ) : this(ROLE_LOGIN) {
        this.authApi = authApi
        this.authConfig = authConfig
        this.credentialsManager = credentialsManager
        this.first = first
        this.second = second
    }

    /**
     * Logs in through the hosted page (in the browser) and saves the credentials; the user
     * closing the page, a missing browser and a missing connection give their own failures.
     */
    suspend fun g(context: Context): LoginResult {
        val api = checkNotNull(authApi)
        val config = checkNotNull(authConfig)
        return try {
            val credentials = WebAuthProvider.login(Auth0(api.clientId, api.baseURL))
                .withScheme(config.scheme)
                .withAudience(config.audience)
                .withScope(SCOPE)
                .await(context)
            checkNotNull(credentialsManager).saveCredentials(credentials)
            LoginSuccess
        } catch (error: AuthenticationException) {
            when {
                error.isCanceled || error.isAuthenticationCanceled -> LoginFailure.Cancelled
                error.isBrowserAppNotAvailable -> LoginFailure.NoBrowser
                error.isNetworkError -> LoginFailure.NoInternet
                else -> LoginFailure.GenericFailure
            }
        }
    }

    private companion object {
        const val ROLE_LOGIN = 1

        /** The same scope the token refresh asks for, plus the OpenID profile. */
        const val SCOPE = "openid profile email offline_access"
    }
}
