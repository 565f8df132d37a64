/*
 * Checks that the referral link follows whichever business id is stored under
 * SELECTED_CUSTOMER_ID. The test writes that id straight into the preferences instead of calling
 * selectCustomer. The customers repository reads those same preferences, so one repository
 * instance serves both reads with no rebuilding in between.
 */
package uk.co.lorrolio.telriro.referfriend.impl.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.preferences.AppPreferences
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.repository.Persister

/** J25: the referral link shared is the one of the business that is selected. */
@RunWith(RobolectricTestRunner::class)
class ReferRepositoryImplTest {
    /**
     * The Store is not kept as a field, because this test only reads links and never inspects what
     * was written.
     */
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val preferences = AppPreferences(ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("test", Context.MODE_PRIVATE))
    private val customersRepo = customersRepoOf(apolloClient, preferences)

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun linkFollowsTheSelectedBusiness() = runBlocking {
        val repository = ReferRepositoryImpl(apolloClient, customersRepo)
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        // Only the link's ending is compared, so the result does not depend on the server's base
        // URL. If the call fails, getOrNull gives null, which also fails the assertEquals(true,
        // ...) check.
        assertEquals(true, repository.getReferLink().getOrNull()?.endsWith("/refer/C100001"))
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-3")
        // Switching the stored id alone changes the link, so the repository reads the selection on
        // each call rather than once.
        assertEquals(true, repository.getReferLink().getOrNull()?.endsWith("/refer/C100003"))
    }
}
