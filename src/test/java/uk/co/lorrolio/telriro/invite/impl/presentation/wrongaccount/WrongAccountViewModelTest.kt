/*
 * Builds WrongAccountViewModel over a user interactor and a logout interactor, stores a selected
 * customer and a set of credentials, then calls onLogout. It checks three things: the navigation
 * event, that the stored credentials are no longer valid, and that loading has ended. The logout
 * interactor clears a set holding the preferences, the contact gateway, a customers repository and
 * a logout gateway. That gateway wraps the same CredentialsManager the test reads afterwards, so
 * clearing is seen through that manager.
 */
package uk.co.lorrolio.telriro.invite.impl.presentation.wrongaccount

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.preferences.AppPreferences
import com.altalix.analytics.RudderAnalyticsClient
import com.apollographql.apollo3.ApolloClient
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.result.Credentials
import com.google.common.collect.ImmutableSet
import dispatchers.DispatcherProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.authentication.impl.logout.data.LogoutGatewayImpl
import uk.co.lorrolio.telriro.authentication.impl.logout.domain.LogoutInteractorImpl
import uk.co.lorrolio.telriro.authentication.impl.user.data.GraphQLContactGatewayImpl
import uk.co.lorrolio.telriro.authentication.impl.user.domain.UserInteractorImpl
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.repository.Persister
import java.util.Date

/** J131: signed in with another account than the invite's, the merchant logs out and is sent back to sign in. */
@RunWith(RobolectricTestRunner::class)
class WrongAccountViewModelTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    /**
     * The contact gateway takes the Apollo client and null, and is also one of the parts cleared
     * on logout.
     */
    private val contacts = GraphQLContactGatewayImpl(apolloClient, null)
    /**
     * Credentials are stored under the "com.auth0.authentication.storage" shared preferences name;
     * LogoutGatewayImpl gets this same manager.
     */
    private val credentials = CredentialsManager(
        AuthenticationAPIClient(Auth0("client", "127.0.0.1")),
        SharedPreferencesStorage(context, "com.auth0.authentication.storage"),
    )

    @After
    fun stop() {
        // The client is closed before the backend it talks to.
        apolloClient.close()
        backend.close()
    }

    @Test
    fun loggingOutLeavesForSignIn() {
        // A selected customer is stored so that logout has a selection to clear.
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        // The credentials expire one hour (3,600,000 ms) from now and include a refresh token, so
        // they count as valid until logout removes them.
        credentials.saveCredentials(Credentials("id", "access", "Bearer", "refresh", Date(System.currentTimeMillis() + 3_600_000), "openid"))
        // The user interactor reads credentials through a secure manager over the default shared
        // preferences storage.
        val users = UserInteractorImpl(
            SecureCredentialsManager(context, AuthenticationAPIClient(Auth0("client", "127.0.0.1")), SharedPreferencesStorage(context)), contacts,
        )
        // Every member of the set is handed to the logout interactor, which runs with the given
        // dispatchers.
        val logout = LogoutInteractorImpl(
            ImmutableSet.of(preferences, contacts, customersRepoOf(apolloClient, preferences), LogoutGatewayImpl(credentials)), DispatcherProvider(),
        )
        val viewModel = WrongAccountViewModel(RudderAnalyticsClient(context, "key"), users, logout)

        // Logout runs away from the test thread, so the results below are read through waits.
        viewModel.onLogout()

        // Waits until the navigation event holds a value, then expects LogoutNavigation.
        assertEquals(LogoutNavigation, awaitOnMain { viewModel.navigationEvent.value?.mutableValue })
        // This is false only if logout removed what was saved through this manager.
        assertFalse(credentials.hasValidCredentials())
        // Loading is expected to be over once the navigation event has arrived.
        assertFalse(viewModel.uiState.value.isLoading)
    }
}
