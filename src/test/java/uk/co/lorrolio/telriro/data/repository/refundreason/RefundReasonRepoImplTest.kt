/*
 * Reads the refund reasons from RefundReasonRepoImpl over Apollo against the seeded backend, and
 * checks the ids and the first description.
 */
package uk.co.lorrolio.telriro.data.repository.refundreason

import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.z_2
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

/** J41: the reasons the refund screen offers, read from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RefundReasonRepoImplTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun readsEveryRefundReason() = runBlocking {
        // getRefundReasons returns a flow. first() takes its first emission and cancels the rest,
        // so the test checks a single result.
        val reasons = RefundReasonRepoImpl(z_2(0), apolloClient).getRefundReasons().first().getOrNull()!!
        // The ids must come back as 1, 2, 3, 4 in that order, with none missing or repeated.
        assertEquals(listOf(1, 2, 3, 4), reasons.map { it.id })
        assertEquals("Goods returned", reasons.first().description)
    }
}
