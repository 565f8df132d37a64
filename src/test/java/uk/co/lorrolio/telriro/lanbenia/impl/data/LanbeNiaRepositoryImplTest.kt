/*
 * Calls LanbeNiaRepositoryImpl.startLanbeNia twice with the same token against the seeded backend,
 * with cust-1 stored as the selected customer. The first call gives Unit and the second gives an
 * ErrorResult. The repository gets the customer from a customers repository built over the same
 * preferences the test writes.
 */
package uk.co.lorrolio.telriro.lanbenia.impl.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.constants.ErrorResult
import app.preferences.AppPreferences
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.repository.Persister

/** J86: a card machine's activation link activates it once, for the business that is selected. */
@RunWith(RobolectricTestRunner::class)
class LanbeNiaRepositoryImplTest {
    /**
     * Each test instance starts its own backend from the seeded store, so the token is unused when
     * the test begins.
     */
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    private val customersRepo = customersRepoOf(apolloClient, preferences)
    /**
     * The repository uses the same Apollo client and the customers repository above, so the
     * selection stored in preferences reaches it.
     */
    private val repository = LanbeNiaRepositoryImpl(apolloClient, customersRepo)

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun activationLinkWorksOnce() = runBlocking {
        // The selected customer must be stored before the first call, since the link is tied to
        // the selected business.
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        // getOrNull gives Unit only when the first activation succeeds.
        assertEquals(Unit, repository.startLanbeNia("act-7f3k9q").getOrNull())
        // The second call with the same token is checked only for being an ErrorResult, not for
        // what the error says.
        assertTrue(repository.startLanbeNia("act-7f3k9q") is ErrorResult)
    }
}
