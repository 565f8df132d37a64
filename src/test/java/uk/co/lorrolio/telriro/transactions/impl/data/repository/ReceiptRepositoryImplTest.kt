/*
 * Calls ReceiptRepositoryImpl over Apollo against a seeded backend, emailing a receipt and
 * fetching a receipt url for tx-0001 at its own location and at another. A failed call reads as
 * null through getOrNull.
 */
package uk.co.lorrolio.telriro.transactions.impl.data.repository

import com.apollographql.apollo3.ApolloClient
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
import java.net.URL

/** J45 and J46: a receipt is emailed, or shown as a link the customer opens, for a transaction of that location only. */
@RunWith(RobolectricTestRunner::class)
class ReceiptRepositoryImplTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val repository = ReceiptRepositoryImpl(apolloClient)

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun emailsAndLinksTheReceipt() = runBlocking {
        // A sent email yields Unit; the same transaction requested at loc-2 yields no value.
        assertEquals(Unit, repository.sendEmailReceipt("loc-1", "tx-0001", "customer@example.org").getOrNull())
        assertNull(repository.sendEmailReceipt("loc-2", "tx-0001", "customer@example.org").getOrNull())

        val receipt = repository.getReceipt("loc-1", "tx-0001").getOrNull()!!
        // The text is read from receiptUrl with URL.readText, so the url must be reachable from
        // the test process.
        assertEquals("Receipt for tx-0001: 420 GBP", URL(receipt.receiptUrl).readText())
        assertNull(repository.getReceipt("loc-2", "tx-0001").getOrNull())
    }
}
