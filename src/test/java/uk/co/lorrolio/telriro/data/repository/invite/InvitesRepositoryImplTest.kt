/*
 * Drives InvitesRepositoryImpl against a freshly seeded BackendStandIn through one invite's life:
 * list, read by id, accept, list again, accept again. Unlike most clients in these tests, this
 * Apollo client registers DateTimeAdapter for the DateTimeAdapters.type custom scalar.
 */
package uk.co.lorrolio.telriro.data.repository.invite

import app.datetime.DateTimeAdapter
import app.graphql.input.DateTimeAdapters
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

/** J130: the invitation waiting for the signed-in user is found, accepted, and then no longer pending. */
@RunWith(RobolectricTestRunner::class)
class InvitesRepositoryImplTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql")
        .addCustomScalarAdapter(DateTimeAdapters.type, DateTimeAdapter()).build()
    private val repository = InvitesRepositoryImpl(apolloClient, null)

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun acceptedInviteIsNoLongerPending() = runBlocking {
        val pending = repository.searchForInvites().getOrNull()!!
        assertEquals(1, pending.size)
        // The single pending invite, inv-1, belongs to cust-4.
        assertEquals("cust-4", repository.searchForInvite("inv-1").getOrNull()!!.customer?.customerId)

        // A successful accept yields Unit, so comparing with Unit tells success apart from the
        // null that a failure gives.
        assertEquals(Unit, repository.acceptInvite("inv-1").getOrNull())
        assertTrue(repository.searchForInvites().getOrNull()!!.isEmpty())
        // A second accept of the same invite must fail and give null, since it is no longer
        // pending.
        assertTrue(repository.acceptInvite("inv-1").getOrNull() == null)
    }
}
