/*
 * Checks two authentication parts against the seeded backend, both built over one token
 * repository. That repository uses Auth0's SecureCredentialsManager and SharedPreferencesStorage
 * with a local domain. AuthorizationInterceptorImpl is installed on an Apollo client, and a failed
 * profile call must log the user out. AccessTokenAuthenticator is installed on a plain OkHttp
 * client, and a 401 must not be retried.
 */
package uk.co.lorrolio.telriro.authentication.impl.interceptors

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics.events.AutoLogOutEvent
import appversion.Clock2
import com.altalix.analytics.RecordingTracker
import com.apollographql.apollo3.ApolloClient
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import dispatchers.DispatcherProvider
import kotlinx.coroutines.runBlocking
import loggedin.IsUserInLoggedInAreaInteractor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.authentication.impl.token.repository.TokenRepositoryImpl
import uk.co.lorrolio.telriro.authentication.impl.user.data.GraphQLContactGatewayImpl
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull

/**
 * J03 and N09: a signed-in user whose sign-in can no longer be renewed is logged out: the app's call fails, the automatic
 * log-out is reported and the app restarts at its first screen; a request refused for want of a token is retried
 * only with a renewed one.
 */
@RunWith(RobolectricTestRunner::class)
class AuthorizationInterceptorImplTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val storage = SharedPreferencesStorage(context)
    private val tokens = TokenRepositoryImpl(
        SecureCredentialsManager(context, AuthenticationAPIClient(Auth0("client", "127.0.0.1")), storage),
        storage,
    )
    /**
     * Records what the interceptor reports without sending anything, so the log-out event can be
     * asserted.
     */
    private val tracker = RecordingTracker()

    @After
    fun stop() = backend.close()

    @Test
    fun unrenewableSignInLogsOut() = runBlocking {
        // The logged-in-area interactor is started before the client is built and handed to the
        // interceptor.
        val loggedIn = IsUserInLoggedInAreaInteractor().also { it.start() }
        val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql")
            .addHttpInterceptor(AuthorizationInterceptorImpl(Clock2(context), DispatcherProvider(), tokens, loggedIn, context, tracker))
            .build()

        // The profile call yields null rather than throwing, because getOrNull maps the failed
        // result to null.
        assertNull(GraphQLContactGatewayImpl(apolloClient, null).profileFromNetwork().getOrNull())
        // Exactly one event, the automatic log-out, is expected. A repeated event or any extra
        // event fails the equality.
        assertEquals(listOf(AutoLogOutEvent.INSTANCE), tracker.events)
        // Reads the restart from Robolectric's record of the next activity started on the context.
        // The extra marks the user as logged out.
        assertTrue(shadowOf(context).nextStartedActivity.getBooleanExtra("intent_user_logged_out", false))
        apolloClient.close()
    }

    @Test
    fun refusedRequestIsNotRetriedWithoutARenewedToken() {
        // Only the authenticator is installed, with no interceptor, so the request goes out
        // without any token.
        val client = OkHttpClient.Builder().authenticator(AccessTokenAuthenticator(tokens)).build()
        client.newCall(Request.Builder().url(backend.url() + "userinfo").build()).execute().use {
            // A null priorResponse means OkHttp made just one attempt: the authenticator returned
            // no retry request for the 401.
            assertEquals(401, it.code)
            assertNull(it.priorResponse)
        }
    }
}
