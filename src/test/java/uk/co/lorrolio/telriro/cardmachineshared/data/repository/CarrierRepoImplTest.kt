/*
 * Checks the carrier and drop-off point lookups against a seeded local backend through a real
 * Apollo client. Robolectric supplies the Android context whose shared preferences back the
 * customers repository. A customer is selected before the carriers are read, because the carriers
 * offered depend on that customer's market. The drop-off points are then read for carrier "car-2"
 * at "loc-1".
 */
package uk.co.lorrolio.telriro.cardmachineshared.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.preferences.AppPreferences
import app.returns.model.DropOffPoint
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.E_2
import com.google.android.gms.measurement.internal.y_2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf

/** J77: a return offers the carriers of the business's market with their return modes, and a carrier's drop-off points. */
@RunWith(RobolectricTestRunner::class)
class CarrierRepoImplTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    /**
     * The GraphQL endpoint is the backend URL with "local/graphql" appended, so every repository
     * here talks to the seeded store.
     */
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A private preferences file named "test" holds the selection that customersRepo makes.
     */
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    private val customersRepo = customersRepoOf(apolloClient, preferences)

    @After
    fun stop() {
        // This runs after each test and closes the client and the backend opened by the fields.
        apolloClient.close()
        backend.close()
    }

    @Test
    fun carriersOfTheMarketAndTheirDropOffPoints() = runBlocking {
        // The test fails unless the customer fetch succeeds and returns exactly one "cust-1",
        // since single throws otherwise.
        customersRepo.selectCustomer(customersRepo.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {}
        val carriers = CarrierRepoImpl(apolloClient, E_2(), customersRepo).getCarriers().getOrNull()!!
        // Lists are compared in order, so "car-1" must report COLLECTION before DROP_OFF.
        assertEquals(mapOf("car-1" to listOf(ReturnMode.COLLECTION, ReturnMode.DROP_OFF), "car-2" to listOf(ReturnMode.DROP_OFF)),
            carriers.associate { it.id to it.supportedReturnModes.toList() })

        val points = DropOffPointsRepoImpl(apolloClient, y_2()).getDropOffPoints("car-2", "loc-1").getOrNull()!!
        // Only the first returned point is compared, so any further points do not affect the
        // result.
        assertEquals(DropOffPoint("PostPoint - Corner Shop", "55 Gloucester Road, Bristol BS7 8AD"), points.first())
    }
}
