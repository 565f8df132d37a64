/*
 * Runs the returns list and the cancel call against a GraphQL backend served from a seeded Store,
 * then checks both the parsed result and the store itself. The seeded return is switched to
 * Requested by editing its map in place, and the backend then lists it with that status.
 * ObserveTerminalReturnsInteractor joins the selected customer, the locations from
 * AppConfigFixture and TerminalReturnsRepoImpl. ObserveTerminalReturnsCollector feeds it one
 * unfiltered TerminalReturnsFilter and passes the search to a FlowCollector that keeps the last
 * emission. The listed return's location and group correlation id then drive CancelReturnRepoImpl.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.repository

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.order.model.TerminalReturnsFilter
import app.preferences.AppPreferences
import com.apollographql.apollo3.ApolloClient
import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import network.NetworkState
import order.TerminalReturnSearch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigFixture
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.mapper.MapperCompanionHolder
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.entity.SolviTiaStatus
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.ObserveTerminalReturnsCollector
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.ObserveTerminalReturnsInteractor
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.repository.Persister

/** J90: the returns tab lists the business's returns over all its locations, and a requested return is cancelled. */
@RunWith(RobolectricTestRunner::class)
class CancelReturnRepoImplTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own seeded store, backend
     * and client. The client points at the backend's GraphQL path, and the REST path under the
     * same URL feeds AppConfigFixture.
     */
    private val store = Store.seeded()
    private val backend = BackendStandIn.start(0, store)
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))

    /**
     * Runs after each test, closing the client and backend this instance opened.
     */
    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun requestedReturnIsListedAndCancelled() = runBlocking {
        // The customers repository built below reads the selected customer from these preferences.
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        // The seed's only return was collected already; this one still waits for its courier.
        val seeded = store.collection("returns").single()
        seeded["returnStatus"] = "Requested"
        val customers = customersRepoOf(apolloClient, preferences)
        val interactor = ObserveTerminalReturnsInteractor(
            customers,
            AppConfigFixture(apolloClient, backend.url() + "rest/", context, preferences, customers).locations,
            TerminalReturnsRepoImpl(apolloClient, MapperCompanionHolder()),
            h(null, 0, null),
        )

        // The collector writes each emission into this variable. emit runs inside runBlocking, so
        // by the next read the variable holds what the collector last received.
        var search: NetworkState<TerminalReturnSearch>? = null
        ObserveTerminalReturnsCollector(FlowCollector { search = it }, interactor)
            .emit(TerminalReturnsFilter(locationIds = null, statuses = null, filterCounter = 0))
        // requireNotNull uses the state's text as its message, so a failed or still-loading state
        // shows up in the failure; single() then requires exactly one listed return.
        val listed = search!!.let { requireNotNull(it.getOrNull()) { it.toString() } }.returns.single()
        // The "Requested" string set on the store comes back mapped to SolviTiaStatus.REQUESTED.
        assertEquals(SolviTiaStatus.REQUESTED, listed.returnStatus)

        // Cancels by the listed return's location and group correlation id; a non-null getOrNull
        // means the call succeeded.
        assertNotNull(CancelReturnRepoImpl(apolloClient).cancelReturn(listed.locationId, listed.groupCorrelationId).getOrNull())
        // The backend writes the cancellation into the same map that was edited above. The machine
        // dn-7 in priveDex then reads collectionStatus None.
        assertEquals("Cancelled", seeded["returnStatus"])
        assertEquals("None", store.find("priveDex", "id", "dn-7")!!["collectionStatus"])
    }
}
