/*
 * Queries CustomersGatewayImpl against the seeded backend, first for every customer and then for
 * one customer by id, checking names, markets, post codes and locations.
 */
package uk.co.lorrolio.telriro.data.repository.selectaccount

import com.apollographql.apollo3.ApolloClient
import graphqlsupport.GraphqlDataSource
import kotlinx.coroutines.runBlocking
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store

/** J09/J19: the business accounts that the account picker and the account details read, from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CustomersGatewayImplTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val gateway = CustomersGatewayImpl(GraphqlDataSource(), apolloClient)

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun listsEveryBusinessWithItsLocationsAndReadsOneById() = runBlocking {
        val customers = gateway.getAllCustomers().getOrNull()!!
        // The lists are compared in order, so any reordering of the backend's customers fails the
        // test.
        assertEquals(listOf("cust-1", "cust-2", "cust-3"), customers.map { it.id })
        assertEquals(listOf("Harbour Coffee Ltd", "Northside Barbers", "Cafe Liffey Ltd"), customers.map { it.legalInformation?.registeredName })
        // The counts line up with the ids above: cust-1 has two locations, cust-2 and cust-3 one
        // each.
        assertEquals(listOf(2, 1, 1), customers.map { it.locationEntities.size })

        // cust-3 is the IE business, read on its own to check the single-customer query gives the
        // same locations as the list.
        val customer = gateway.getCustomer("cust-3").getOrNull()!!
        assertEquals("IE", customer.marketId)
        assertEquals("D07 X2Y3", customer.legalInformation?.postCode)
        assertEquals(listOf("loc-4"), customer.locationEntities.map { it.id })
    }
}
