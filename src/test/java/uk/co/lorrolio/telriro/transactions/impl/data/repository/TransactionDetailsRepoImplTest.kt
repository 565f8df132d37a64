/*
 * Reads transaction and cardholder details from TransactionDetailsRepoImpl, built on Apollo and
 * PaymentHelpers, against a seeded backend. Each call returns a flow. The tests take its first
 * emission and unwrap it with getOrNull, so an error result fails them at the !!.
 */
package uk.co.lorrolio.telriro.transactions.impl.data.repository

import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.util.PaymentHelpers
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import java.math.BigDecimal

/** J37: a transaction's full details show its amount in major units, its card and order, and the location it was taken at; J38: its cardholder's details. */
@RunWith(RobolectricTestRunner::class)
class TransactionDetailsRepoImplTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val repository = TransactionDetailsRepoImpl(apolloClient, PaymentHelpers())

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun detailsOfOneTransaction() = runBlocking {
        val details = repository.getTransactionDetailsEntity("tx-0001", "loc-1").first().getOrNull()!!
        // compareTo is used because BigDecimal equals also compares scale, so 4.20 and 4.2 would
        // count as different there.
        assertEquals(0, BigDecimal("4.20").compareTo(details.amount))
        assertEquals("A00001", details.authorisationCode)
        assertEquals("ORD-00001", details.merchantOrderNumber)
        // location is nullable, and !! fails the test if the details come back without one.
        assertEquals("Harbour Coffee", details.location!!.tradingName)
    }

    @Test
    fun cardholderOfOneTransaction() = runBlocking {
        val cardholder = repository.getCardholderDetails("tx-0003", "loc-1").first().getOrNull()!!
        assertEquals("Alex Morgan", cardholder.name)
        assertEquals("alex.morgan@example.com", cardholder.emailAddress)
    }

    /** A pre-authorisation stored with no expiry date has none in its full details. */
    @Test
    fun preAuthWithNoExpiryDate() = runBlocking {
        val details = repository.getTransactionDetailsEntity("tx-0042", "loc-1").first().getOrNull()!!
        // preAuth is read without a null check, so it must be present while its expiryDate is
        // null.
        assertNull(details.preAuth.expiryDate)
    }
}
