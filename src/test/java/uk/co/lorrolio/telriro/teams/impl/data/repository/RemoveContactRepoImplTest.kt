package uk.co.lorrolio.telriro.teams.impl.data.repository

import app.constants.ErrorResult
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.z_2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.domain.common.MutatedUpdateResultException

/** J127: a team member is removed once; the owner can't be removed. */
@RunWith(RobolectricTestRunner::class)
class RemoveContactRepoImplTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val repository = RemoveContactRepoImpl(apolloClient, z_2())

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun removesAMemberOnceButNeverTheOwner() = runBlocking {
        assertEquals(true, repository.removeContact("contact-3", "cust-1").getOrNull())
        // A refusal is an error with the backend's message.
        assertEquals(ErrorResult(MutatedUpdateResultException.Failed("Not a member of this business"), true), repository.removeContact("contact-3", "cust-1"))
        // Expects an ErrorResult whose Failed exception holds the backend's message and whose
        // second argument is true, the same shape as the refusal above.
        assertEquals(ErrorResult(MutatedUpdateResultException.Failed("The owner can't be removed"), true), repository.removeContact("contact-1", "cust-1"))
    }
}
