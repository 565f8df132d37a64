/*
 * Checks that LogoutInteractorImpl's logout() clears the state of each object in the set it is
 * given. The first test reads the profile from the backend, stores a selected customer and a set
 * of sign-in credentials, logs out, then expects both gone. The second test puts a card into the
 * spending state and expects it cleared. The test only asserts on the handlers' own state, so what
 * gets forgotten depends on which objects are placed in the ImmutableSet.
 */
package uk.co.lorrolio.telriro.authentication.impl.logout.domain

import android.content.Context
import app.card.CardEntity
import androidx.test.core.app.ApplicationProvider
import app.preferences.AppPreferences
import com.apollographql.apollo3.ApolloClient
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.result.Credentials
import com.google.common.collect.ImmutableSet
import dispatchers.DispatcherProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import spending.wiring.LogoutCleanupHandler
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.authentication.impl.logout.data.LogoutGatewayImpl
import uk.co.lorrolio.telriro.authentication.impl.user.data.GraphQLContactGatewayImpl
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.repository.Persister
import uk.co.lorrolio.telriro.spending.api.entity.card.CardStatus
import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingRepositoryState
import java.util.Date

/** J18: the signed-in user's details are read from the backend; J04 and N11: logging out forgets their business and their stored sign-in. */
@RunWith(RobolectricTestRunner::class)
class LogoutInteractorImplTest {
    /**
     * JUnit builds a new instance for every test method, so each test gets its own freshly seeded
     * backend, and stop() closes it.
     */
    private val backend = BackendStandIn.start(0, Store.seeded())
    /**
     * The GraphQL path is appended directly to backend.url(), so no address is hard-coded.
     */
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The same AppPreferences instance feeds customersRepo and is passed to logout. That is why
     * clearing it changes what getSelectedCustomerId returns.
     */
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    private val customersRepo = customersRepoOf(apolloClient, preferences)
    private val contacts = GraphQLContactGatewayImpl(apolloClient, null)
    /**
     * Credentials persist in SharedPreferencesStorage, so hasValidCredentials reads back what
     * saveCredentials wrote into the Robolectric context.
     */
    private val credentials = CredentialsManager(
        AuthenticationAPIClient(Auth0("client", "127.0.0.1")),
        SharedPreferencesStorage(context, "com.auth0.authentication.storage"),
    )

    /**
     * Runs after every test: the client is closed first, then the backend.
     */
    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun loggingOutForgetsTheBusinessAndTheSignIn() = runBlocking {
        // getOrNull()!! turns a failed network result into an immediate NullPointerException,
        // failing the test.
        val profile = contacts.profileFromNetwork().getOrNull()!!
        assertEquals("Sam", profile.firstName)
        assertEquals("sam@harbourcoffee.example", profile.email)
        // Stores a selection that the logout must remove.
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        // The expiry is 3,600,000 ms (one hour) past now, so the credentials count as valid before
        // logout.
        credentials.saveCredentials(Credentials("id", "access", "Bearer", "refresh", Date(System.currentTimeMillis() + 3_600_000), "openid"))
        assertTrue(credentials.hasValidCredentials())

        // Only members of this set are cleaned, so leaving preferences out would keep the selected
        // customer.
        LogoutInteractorImpl(ImmutableSet.of(preferences, contacts, customersRepo, LogoutGatewayImpl(credentials)), DispatcherProvider()).logout()

        // Once the selection is gone, getSelectedCustomerId reports an empty string rather than
        // null.
        assertEquals("", customersRepo.getSelectedCustomerId())
        assertFalse(credentials.hasValidCredentials())
    }

    @Test
    fun loggingOutForgetsTheSpendingCard() = runBlocking {
        // A card is placed in errorState so that there is something for the logout to clear.
        val spending = SpendingRepositoryState().apply { errorState.value = CardEntity(CardStatus.Active, true, "card-1") }

        // No backend is involved here: the only handler given is LogoutCleanupHandler, which wraps
        // the spending state.
        LogoutInteractorImpl(ImmutableSet.of(LogoutCleanupHandler(spending)), DispatcherProvider()).logout()

        assertEquals(null, spending.errorState.value)
    }
}
