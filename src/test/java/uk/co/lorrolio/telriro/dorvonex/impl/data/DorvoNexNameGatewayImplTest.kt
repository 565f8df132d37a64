/*
 * Renames a seeded card machine through DorvoNexNameGatewayImpl and checks two outcomes: the
 * gateway returns the new name when the backend accepts it, and null when the backend refuses it.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.data

import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.internal.mlkit_common.o_2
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

/** J83: renaming a card machine: the new name comes back; a name the backend refuses gives none. */
@RunWith(RobolectricTestRunner::class)
class DorvoNexNameGatewayImplTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val gateway = DorvoNexNameGatewayImpl(apolloClient, o_2())

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun renamesTheMachineAndGetsNoNameWhenRefused() = runBlocking {
        // A successful rename returns the name as the backend stored it.
        assertEquals("Front till", gateway.setDorvoNexName("loc-1", "term-loc-1-1", "Front till").getOrNull())
        // The backend refuses a 31-character name. The call fails, and getOrNull gives null.
        assertNull(gateway.setDorvoNexName("loc-1", "term-loc-1-1", "x".repeat(31)).getOrNull())
    }
}
