package uk.co.lorrolio.telriro.tapdevices.impl.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.constants.ErrorResult
import app.datetime.DateTimeAdapter
import app.graphql.input.DateTimeAdapters
import app.jalsaren.JalsaRenFilter
import app.preferences.AppPreferences
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.C_2
import com.google.firebase.crashlytics.internal.common.i_2
import kotlinx.coroutines.flow.first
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
import uk.co.lorrolio.telriro.tapdevices.impl.domain.entity.JalsaRenStatus

/** J92, J93 and J94: active tap devices are listed; a closed one shows as closed and leaves the active list. */
@RunWith(RobolectricTestRunner::class)
class JalsaRenRepoImplTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    /**
     * Registers DateTimeAdapter for the DateTimeAdapters.type scalar, so date-time fields in
     * device responses are read through it.
     */
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql")
        .addCustomScalarAdapter(DateTimeAdapters.type, DateTimeAdapter()).build()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    private val customersRepo = customersRepoOf(apolloClient, preferences)
    private val devices = i_2(C_2())
    private val search = JalsaRenSearchRepoImpl(apolloClient, devices)
    private val repository = JalsaRenRepoImpl(apolloClient, devices, customersRepo)

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    /**
     * Takes only the first result of the search for cust-1, filtered to ACTIVE status, and fails
     * with a null pointer if that result is an error. Because the terminal ids come back as a
     * list, the comparisons below also check their order.
     */
    private suspend fun activeDevices() =
        search.search("cust-1", JalsaRenFilter(null, setOf(JalsaRenStatus.ACTIVE)), 1).first().getOrNull()!!.tapDevices.map { it.terminalId }

    @Test
    fun closedDeviceLeavesTheActiveList() = runBlocking {
        // Set before any repository call, so the selection is already in place in the preferences
        // the customers repository was built on.
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        assertEquals(listOf("tap-1", "tap-2"), activeDevices())

        // A successful close returns the closed device's terminal id.
        assertEquals("tap-1", repository.closeDevice("loc-1", "tap-1").getOrNull())
        assertEquals(JalsaRenStatus.CLOSED, repository.getJalsaRenEntity("loc-1", "tap-1").first().getOrNull()!!.status)
        assertEquals(listOf("tap-2"), activeDevices())
        // Runs after the first close, so tap-1 is already closed and the repeat must come back as
        // an ErrorResult.
        assertTrue(repository.closeDevice("loc-1", "tap-1") is ErrorResult)
    }
}
