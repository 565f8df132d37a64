/*
 * Lists cust-1's locations through SelectableLocationsListGatewayImpl, renames one through
 * LocationNickNameGatewayImpl on the same client, then lists again. The two gateways are separate
 * objects, so the second list sees the new nickname only through what the backend stored.
 */
package uk.co.lorrolio.telriro.data.repository.locations

import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.D_2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull

/** J95 and J97: the business's locations are listed, and an edited nickname is listed as edited. */
@RunWith(RobolectricTestRunner::class)
class LocationNickNameGatewayImplTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val locations = SelectableLocationsListGatewayImpl(apolloClient, C_2())

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun editedNicknameIsListed() = runBlocking {
        val before = locations.fetchRemotePaymentLocations("cust-1").getOrNull()!!
        // loc-2 starts with a null nickname, so the rename below sets a missing value rather than
        // replacing one.
        assertEquals(mapOf("loc-1" to "Quayside", "loc-2" to null), before.associate { it.id to it.nickname })

        val gateway = LocationNickNameGatewayImpl(apolloClient, D_2())
        assertEquals(Unit, gateway.setLocationNickname("loc-2", "Clifton").getOrNull())
        // single fails unless exactly one listed location has the id loc-2.
        assertEquals("Clifton", locations.fetchRemotePaymentLocations("cust-1").getOrNull()!!.single { it.id == "loc-2" }.nickname)
        // An unknown location id makes the call fail, and getOrNull turns that failure into null.
        assertNull(gateway.setLocationNickname("loc-404", "Nowhere").getOrNull())
    }
}
