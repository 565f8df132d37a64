/*
 * Runs PreAuthRepoImpl over Apollo against a seeded backend, with PaymentStatusMapper turning
 * backend outcomes into PaymentStatusEntity values. One test collects a stored transaction twice,
 * expecting approval and then failure. It then collects a payment link and tries to release it.
 */
package uk.co.lorrolio.telriro.transactions.impl.data.repository

import app.payment.CollectionRequestEntity
import app.payment.ReleaseRequestEntity
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.mapper.PaymentStatusMapper
import uk.co.lorrolio.telriro.domain.entity.transactions.PaymentStatusEntity

/** J43/J44: collecting and releasing pre-authorisations, on a card machine and by payment link. */
@RunWith(RobolectricTestRunner::class)
class PreAuthRepoImplTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val repository = PreAuthRepoImpl(apolloClient, PaymentStatusMapper())

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun aPreAuthIsCollectedOnceAndAPaidLinkCanNoLongerBeReleased() = runBlocking {
        // A collection of tx-0042 at loc-1 for 1000, with false as its last flag; this same
        // request object is sent twice.
        val collect = CollectionRequestEntity("tx-0042", "loc-1", 1000, false)
        assertEquals(PaymentStatusEntity.ApprovedEntity, repository.sendTransactionCollectionRequest(collect).getOrNull())
        // collected already: the backend's failure has no outcome, which the app reports as failed
        assertEquals(PaymentStatusEntity.FailedEntity, repository.sendTransactionCollectionRequest(collect).getOrNull())

        // The link request uses payment id pi-0003 with true as its last flag. After collection,
        // its release still returns a status, FailedEntity, rather than an error result.
        val link = CollectionRequestEntity("pi-0003", "loc-1", 12000, true)
        assertEquals(PaymentStatusEntity.ApprovedEntity, repository.sendPaymentLinkCollectionRequest(link).getOrNull())
        assertEquals(PaymentStatusEntity.FailedEntity, repository.sendPaymentLinkReleaseRequest(ReleaseRequestEntity("pi-0003", "loc-1", true)).getOrNull())
    }
}
