package uk.co.lorrolio.telriro.transferreference.impl.edit.data

import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.C_2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.transferreference.impl.list.data.LocationTransferReferenceRepositoryImpl

/** J50 and J51: each location's transfer reference is listed, and an edited one is listed as edited. */
@RunWith(RobolectricTestRunner::class)
class TransferReferenceEditRepositoryImplTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    /**
     * The path is appended to backend.url() with no slash added.
     */
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val list = LocationTransferReferenceRepositoryImpl(apolloClient, C_2())

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun editedReferenceIsListed() = runBlocking {
        // first() takes one emission of the flow; the !! fails the test with a
        // NullPointerException when getOrNull gives null.
        val before = list.getTransferReferences("cust-1").first().getOrNull()!!
        assertEquals(mapOf("loc-1" to "REF-LOC-1", "loc-2" to "REF-LOC-2"), before.associate { it.id to it.reference })

        // This is a new edit repository on the same client, and only loc-2 changes, from REF-LOC-2
        // to CLIFTON.
        TransferReferenceEditRepositoryImpl(apolloClient).updateTransferReference("cust-1", "loc-2", "CLIFTON")
        // single fails if loc-2 is listed zero times or more than once.
        assertEquals("CLIFTON", list.getTransferReferences("cust-1").first().getOrNull()!!.single { it.id == "loc-2" }.reference)
    }
}
