/*
 * Checks that the location adoptions interactor reports a location as under review once a bookings
 * purchase exists for it. The interactor reads from the adoption tracking repository and the
 * customer loader. The test selects cust-1 first, then writes adoptions through the purchase
 * repository with no answers at all. Only then does it build and invoke the interactor, so the
 * status is read from records that already exist.
 */
package uk.co.lorrolio.telriro.queues.impl.domain

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.flags.CompanionHolder
import app.flags.StringFlagProvider
import app.preferences.AppPreferences
import app.status.ReviewingStatus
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
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader
import uk.co.lorrolio.telriro.queues.impl.data.AdoptionTrackingStatusRepoImpl
import uk.co.lorrolio.telriro.queues.impl.data.BookingsPurchaseProductRepoImpl

/** J69/J71: the queues landing reads each location's RMS application status from the adoption tracking query. */
@RunWith(RobolectricTestRunner::class)
class RmsLocationAdoptionsInteractorTest {
    private val store = Store.seeded()
    private val backend = BackendStandIn.start(0, store)
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val customers = customersRepoOf(apolloClient, AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE)))

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun applicationStatusOfTheLocation() = runBlocking {
        customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {}
        // J71's order of the bookings product for the location: under review from then on
        BookingsPurchaseProductRepoImpl(apolloClient, CompanionHolder()).purchaseBookings(emptyMap(), "cust-1", "loc-1")

        // The interactor is invoked as a function, and its result is unwrapped with getOrNull, so
        // an error shows up as null in the failed comparison.
        val adoptions = RmsLocationAdoptionsInteractor(AdoptionTrackingStatusRepoImpl(apolloClient, StringFlagProvider()), CustomerLoader(customers))

        // Expected: loc-1 with ReviewingStatus, its seeded name and a single id string. Comparing
        // the whole list also proves that no other location is reported.
        assertEquals(listOf(RmsLocationStatus("loc-1", ReviewingStatus, "Harbour Coffee", listOf("313a7e29-95da-4838-a2c2-f4bdde8df922"))), adoptions().getOrNull())
    }
}
