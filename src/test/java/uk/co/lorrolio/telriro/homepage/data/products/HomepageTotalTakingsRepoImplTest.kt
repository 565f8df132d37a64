/*
 * Reads total takings through HomepageTotalTakingsRepoImpl from a backend started with
 * Store.seeded(), over an Apollo client aimed at its local/graphql path. One test calls the
 * repository directly for cust-1 with no location. The other goes through
 * GetTotalTakingsInteractor, whose customers repository reads the selected customer from
 * preferences, once for loc-2 and once for allLocations. The client and backend are closed after
 * each test.
 */
package uk.co.lorrolio.telriro.homepage.data.products

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.homepage.TotalTakingsEntity
import app.preferences.AppPreferences
import com.apollographql.apollo3.ApolloClient
import com.google.mlkit.common.sdkinternal.b_2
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
import uk.co.lorrolio.telriro.homepage.domain.products.GetTotalTakingsInteractor
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

/** J12: today's total takings count every transaction of the business today, and add up only its authorised sales. */
@RunWith(RobolectricTestRunner::class)
class HomepageTotalTakingsRepoImplTest {
    /**
     * Each test instance starts its own backend from the seeded store, so no state carries over
     * between tests.
     */
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()

    @After
    fun stop() {
        // The client is closed before the backend it talks to.
        apolloClient.close()
        backend.close()
    }

    @Test
    fun takingsAddUpAuthorisedSalesOnly() = runBlocking {
        // Passes a null location with customer cust-1; getOrNull turns a failed result into null,
        // so a failure shows up as an assertion mismatch.
        val takings = HomepageTotalTakingsRepoImpl(apolloClient, b_2(false)).getTotalTakings(null, "cust-1").getOrNull()
        // The amount arrives already formatted as "£4.20", alongside a count of 4 and the GBP
        // currency.
        assertEquals(TotalTakingsEntity("£4.20", 4, CurrencyType.GBP), takings)
    }

    /** J12: the homepage's location narrows the takings to it; "allLocations" keeps every location. */
    @Test
    fun takingsFollowTheHomepageLocation() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
        // The selected customer must be stored before the interactor runs, because its customers
        // repository is built over these preferences.
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        val repository = HomepageTotalTakingsRepoImpl(apolloClient, b_2(false))
        val interactor = GetTotalTakingsInteractor(repository, customersRepoOf(apolloClient, preferences))
        // loc-2 accounts for 2 of the business's transactions.
        assertEquals(2, interactor.getTotalTakings("loc-2").getOrNull()?.count)
        // "allLocations" is not narrowed, giving the same count of 4 as the direct call above.
        assertEquals(4, interactor.getTotalTakings("allLocations").getOrNull()?.count)
    }
}
